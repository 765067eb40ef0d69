// Stand-in for an obfuscated Sentry marker interface.
package io.sentry;

public interface S_2 {}
