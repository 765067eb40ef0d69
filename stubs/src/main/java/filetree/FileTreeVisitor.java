// Stand-in for Fresco's FileTreeVisitor.
package filetree;

import java.io.File;

public interface FileTreeVisitor {
    void visitFile(File file);

    void onDirectoryVisited(File directory);

    void onFileSkipped(File file);
}
