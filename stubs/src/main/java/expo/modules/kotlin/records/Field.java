// Stand-in for Expo's records @Field annotation.
package expo.modules.kotlin.records;

public @interface Field {
}
