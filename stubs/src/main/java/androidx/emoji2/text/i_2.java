// Stand-in for Emoji2's MetadataRepoLoader.
package androidx.emoji2.text;

public interface i_2 {
    void b(k callback);
}
