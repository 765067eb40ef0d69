// Stand-in for emoji2's MetadataRepo.
package androidx.emoji2.text;

public final class f_2 {}
