/*
 * Receives one result, the way a continuation is resumed.
 */
package app.media;

interface ResultCallback {
    void resume(Object value);
}
