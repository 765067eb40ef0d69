// Stand-in for kotlin-reflect's PredefinedFunctionEnhancementInfo.
package Ob;

import java.util.List;

public final class n_2 {
    public final s_2 a;
    public final List<s_2> b;
    public final String c;

    public n_2(s_2 returnInfo, List<s_2> parametersInfo, String qualifier) {
        a = returnInfo;
        b = parametersInfo;
        c = qualifier;
    }
}
