// Stand-in for the record property kinds of Expo's records binding.
package binding;

public enum PropertyKind { NullableString, String, Boolean, Double }
