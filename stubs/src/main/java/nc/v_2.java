// Stand-in for kotlin-reflect's KotlinType.
package nc;

public class v_2 {}
