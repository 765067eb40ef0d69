// Stand-in for Sentry IScopes.
package io.sentry;

public interface L1_2 {
    O2_2 getOptions();
}
