// Stand-in for kotlin-reflect's TypeEnhancementInfo.
package Ob;

public final class s_2 {}
