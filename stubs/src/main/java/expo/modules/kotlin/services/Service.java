// Stand-in for Expo's Service.
package expo.modules.kotlin.services;

public interface Service {}
