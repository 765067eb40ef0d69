/*
 * Declares a single run method that hands its caller a ResultFuture to wait on.
 */
package app.media;

import concurrent.ResultFuture;

public interface Loader {
    ResultFuture run();
}
