// Stand-in for Expo's ModulesProvider.
package expo.modules.kotlin;

public interface ModulesProvider {
}
