// Stand-in for Sentry SentryAndroidOptions.
package io.sentry.android.core;

import io.sentry.O2_2;

public class SentryAndroidOptions extends O2_2 {}
