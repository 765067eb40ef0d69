// Stand-in for kotlin-reflect's type-name-to-descriptor lambda.
package Pb;

import kotlin.jvm.functions.Function1;

public final class q_2 {
    public static final Function1<String, String> a = name -> name.length() > 1 ? "L" + name + ";" : name;
}
