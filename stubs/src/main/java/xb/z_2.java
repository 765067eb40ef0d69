// Stand-in for kotlin-reflect's ModuleDescriptor.
package xb;

public interface z_2 {}
