/*
 * What TransportRuntime.newFactory hands out: the encodings its backend accepts, the backend
 * context and the runtime.
 */
package app.tagged;

import java.util.Set;
import transport.TransportContext;
import transportruntime.TransportRuntime;

public final class TransportFactory {
  public final Set supportedEncodings;
  public final TransportContext context;
  public final TransportRuntime runtime;

  public TransportFactory(Set supportedEncodings, TransportContext context, TransportRuntime runtime) {
    this.supportedEncodings = supportedEncodings;
    this.context = context;
    this.runtime = runtime;
  }
}
