// Stand-in for Dagger's Factory.
package inject;

import javax.inject.Provider;

public interface ComponentFactory extends Provider {}
