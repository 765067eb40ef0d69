package app.media;

// Receives one result, the way a continuation is resumed.
interface ResultCallback {
    void resume(Object value);
}
