// Stand-in for androidx.fragment DefaultSpecialEffectsController.
package androidx.fragment.app;

public class h_2 {}
