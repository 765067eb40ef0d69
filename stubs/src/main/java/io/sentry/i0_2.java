// Stand-in for Sentry's IScopes: takes the profile chunks to send.
package io.sentry;

import io.sentry.protocol.w_2;

public interface i0_2 {
    w_2 h(u1_2 chunk);
}
