// Stand-in for a kotlin-reflect marker interface.
package Gb;

public interface B {}
