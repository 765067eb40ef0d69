// Stand-in for Expo's generated package list (this library links no Expo packages).
package modules;

import expo.modules.kotlin.ModulesProvider;
import java.util.ArrayList;
import java.util.List;

public class GeneratedPackageList implements ModulesProvider {
    public static List<Object> getPackageList() {
        return new ArrayList<>();
    }
}
