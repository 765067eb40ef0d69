/*
 * Tests TaggedHolder, a single class whose constructor overload decides which role an instance
 * plays. Its roles range from a bitmap pool and an XML drawable decoder to a JSON writer, a
 * billing logger and an HTTP callback. Each role keeps its state in the two shared fields primary
 * and secondary. The tests seed and read those fields directly with casts matching the role. The
 * helpers seed a pool's buckets consistently and search captured log output by tag.
 */
package app.tagged;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import androidx.work.impl.WorkDatabase_Impl;
import apierror.ApiException;
import app.media.ExtensionConstructorSupplier;
import bridge.Promise;
import bucket.LinkedEntry;
import com.bumptech.glide.manager.p_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.play_billing.*;
import com.google.android.gms.location.LocationRequest;
import common.TrackEvent;
import decoder.DecodeOptions;
import diskcache.DiskEntry;
import diskcache.DiskStorage;
import eventlog.EventTransport;
import extractor.Extractor;
import functional.Transform;
import hls.PlaylistParserFactory;
import httpcall.HttpCall;
import httpclient.ResourceHandle;
import httpclient.ResponseBody;
import image.DrawableImage;
import image.EncodedImage;
import io.sentry.ILogger;
import io.sentry.o2_2;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.*;
import javax.inject.Provider;
import loader.Parser;
import location.LocationClient;
import metadata.*;
import network.HttpModule;
import network.NetworkConstants;
import offline.FilterableManifest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import pool.BucketMap;
import rendering.RendererEventListener;
import scheduling.*;
import solver.Variable;
import solver.VariableRow;
import tasks.TaskCompletionSource;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
  private static Bitmap bitmap(int color) {
    Bitmap b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    b.eraseColor(color);
    return b;
  }

  /**
   * Pushes a new bucket at the head of the pool's linked list, registers it by key and adds its
   * values to the primary set, keeping all three in step as the pool expects. The first bucket
   * pushed also becomes the tail, so later pushes leave the oldest bucket at the tail.
   */
  private static void bucket(TaggedHolder pool, int key, Object... values) {
    BucketMap map = (BucketMap) pool.secondary;
    LinkedEntry e = new LinkedEntry(null, key, new LinkedList<>(Arrays.asList(values)), map.head);
    if (map.head != null) map.head.prev = e;
    map.head = e;
    if (map.tail == null) map.tail = e;
    map.buckets.put(key, e);
    ((HashSet<Object>) pool.primary).addAll(Arrays.asList(values));
  }

  /**
   * Matches by substring against the message of every captured line for the tag.
   */
  private static boolean logged(String tag, String text) {
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) if (String.valueOf(item.msg).contains(text)) return true;
    return false;
  }

  @Test
  public void acquireBitmapTakesNewestErasedAndMovesBucketToHead() {
    TaggedHolder pool = new TaggedHolder(1);
    Bitmap newest = bitmap(Color.RED), older = bitmap(Color.BLUE);
    bucket(pool, 10, newest, older);
    bucket(pool, 20, bitmap(Color.GREEN));
    // Key 10 gives its first value, erased so its pixel reads 0, and bucket 10 moves to the head,
    // leaving bucket 20, pushed later, as the tail.
    assertSame(newest, pool.acquireBitmap(10));
    assertEquals(0, newest.getPixel(0, 0));
    BucketMap map = (BucketMap) pool.secondary;
    assertEquals(10, map.head.key);
    assertEquals(20, map.tail.key);
    assertFalse(((Set<?>) pool.primary).contains(newest));
    // A key with no bucket yields null.
    assertNull(pool.acquireBitmap(30));
  }

  @Test
  public void acquireBitmapRefusesRecycledAndImmutableBitmaps() {
    TaggedHolder pool = new TaggedHolder(1);
    Bitmap recycled = bitmap(Color.RED);
    recycled.recycle();
    bucket(pool, 1, recycled);
    bucket(pool, 2, Bitmap.createBitmap(new int[] {Color.RED}, 1, 1, Bitmap.Config.ARGB_8888));
    // Both refusals return null and still take the bitmaps out of the primary set; the immutable
    // one is also logged.
    assertNull(pool.acquireBitmap(1));
    assertNull(pool.acquireBitmap(2));
    assertTrue(logged("BitmapPoolBackend", "immutable"));
    assertTrue(((Set<?>) pool.primary).isEmpty());
  }

  @Test
  public void takeFromPoolEvictsFromTailAndDropsEmptiedBucket() {
    TaggedHolder pool = new TaggedHolder(1);
    // An empty pool yields null rather than throwing.
    assertNull(pool.takeFromPool());
    bucket(pool, 10, "a", "b");
    bucket(pool, 20, "c");
    // Eviction starts at the tail, bucket 10 as the first pushed, and from the end of its list: b,
    // then a. The emptied bucket is removed, so 20 is both head and tail.
    assertEquals("b", pool.takeFromPool());
    assertEquals("a", pool.takeFromPool());
    BucketMap map = (BucketMap) pool.secondary;
    assertNull(((SparseArray<?>) map.buckets).get(10));
    assertSame(map.head, map.tail);
    assertEquals(20, map.tail.key);
  }

  @Test
  public void decodeXmlResolvesUriToDrawableAndCachesId() {
    TaggedHolder decoder = new TaggedHolder(RuntimeEnvironment.getApplication().getResources());
    // A resource URI naming the framework package and a drawable id; decodeXml turns it into a
    // drawable and keeps the id in the secondary map under the whole URI.
    String uri = "android.resource://android/" + android.R.drawable.ic_delete;
    DrawableImage image = (DrawableImage) decoder.decodeXml(new EncodedImage(uri), 0, null, new DecodeOptions());
    assertNotNull(image.drawable);
    assertEquals(android.R.drawable.ic_delete, (int) ((Map<?, ?>) decoder.secondary).get(uri));
  }

  @Test
  public void decodeXmlGivesNullAndLogsForBadInput() {
    TaggedHolder decoder = new TaggedHolder(RuntimeEnvironment.getApplication().getResources());
    // A null source, a non-resource scheme, a non-numeric res path and an empty res path each give
    // null. The log is cleared every round, so each source must log the message on its own.
    for (String source : new String[] {null, "http://x/1", "res:///ic_x", "res:///"}) {
      ShadowLog.clear();
      assertNull(decoder.decodeXml(new EncodedImage(source), 0, null, new DecodeOptions()));
      assertTrue(source, logged("XmlFormatDecoder", "Cannot decode xml"));
    }
  }

  @Test
  public void visitFileCollectsContentEntriesOnly() {
    DiskStorage storage = new DiskStorage(new File("/cache/v2"));
    TaggedHolder visitor = new TaggedHolder(storage);
    // Only a .cnt file inside one of the storage's shard directories is collected. The .tmp file,
    // the .cnt file outside the storage tree, the visited directory and the skipped file add
    // nothing.
    visitor.visitFile(new File(storage.shardFor("key1"), "key1.cnt"));
    visitor.visitFile(new File(storage.shardFor("key2"), "key2.tmp"));
    visitor.visitFile(new File("/elsewhere", "key3.cnt"));
    visitor.onDirectoryVisited(storage.versionDirectory);
    visitor.onFileSkipped(new File(storage.shardFor("key4"), "key4.cnt"));
    List<DiskEntry> entries = (List<DiskEntry>) visitor.primary;
    assertEquals(1, entries.size());
    assertEquals("key1", entries.get(0).id);
  }

  /**
   * Keeps its constructor argument so the test can see what createExtractor passed through.
   */
  public static class FakeExtractor implements Extractor {
    final String arg;
    public FakeExtractor(String arg) { this.arg = arg; }
  }

  @Test
  public void createExtractorBuildsThroughSuppliedConstructor() {
    // The supplier gives a one-String constructor; a String argument reaches it, while an Integer
    // argument ends in IllegalStateException.
    TaggedHolder loader = new TaggedHolder((ExtensionConstructorSupplier) () -> FakeExtractor.class.getConstructor(String.class));
    assertEquals("x", ((FakeExtractor) loader.createExtractor("x")).arg);
    assertThrows(IllegalStateException.class, () -> loader.createExtractor(1));
    int[] calls = {0};
    // A supplier that throws ClassNotFoundException makes createExtractor return null. The call
    // count shows it is asked only once across two calls, so the outcome is remembered.
    TaggedHolder missing = new TaggedHolder((ExtensionConstructorSupplier) () -> {
      calls[0]++;
      throw new ClassNotFoundException("ext");
    });
    assertNull(missing.createExtractor());
    assertNull(missing.createExtractor());
    assertEquals(1, calls[0]);
    // FakeExtractor has no no-argument constructor, so this supplier throws NoSuchMethodException,
    // which surfaces as a RuntimeException rather than a null result.
    TaggedHolder broken = new TaggedHolder((ExtensionConstructorSupplier) () -> FakeExtractor.class.getConstructor());
    assertThrows(RuntimeException.class, () -> broken.createExtractor());
  }

  /**
   * copy records the keys it was given, so a filtered copy can be told apart from the original.
   */
  static class Manifest implements FilterableManifest {
    final List keys;
    Manifest(List keys) { this.keys = keys; }
    public FilterableManifest copy(List streamKeys) { return new Manifest(streamKeys); }
  }

  @Test
  public void parseFiltersManifestByStreamKeys() throws IOException {
    Manifest full = new Manifest(null);
    Parser inner = (uri, in) -> full;
    List<Integer> keys = List.of(1, 2);
    // Kind 3 runs the inner parser and copies its manifest with the keys. An empty or null key
    // list returns the parsed manifest itself.
    assertEquals(keys, ((Manifest) new TaggedHolder(3, inner, keys).parse(null, null)).keys);
    assertSame(full, new TaggedHolder(3, inner, List.of()).parse(null, null));
    assertSame(full, new TaggedHolder(3, inner, null).parse(null, null));
  }

  @Test
  public void createPlaylistParserWrapsInnerParser() {
    Parser p1 = (uri, in) -> null, p2 = (uri, in) -> null;
    PlaylistParserFactory inner = new PlaylistParserFactory() {
      public Parser createPlaylistParser(hls.MultivariantPlaylist m, hls.MediaPlaylist p) { return p1; }
      public Parser createPlaylistParser() { return p2; }
    };
    List<Integer> keys = List.of(7);
    // Both overloads wrap the inner parser they get in a new holder, with that parser as primary
    // and the same key list as secondary.
    TaggedHolder factory = new TaggedHolder(4, inner, keys);
    TaggedHolder a = (TaggedHolder) factory.createPlaylistParser(null, null), b = (TaggedHolder) factory.createPlaylistParser();
    assertSame(p1, a.primary);
    assertSame(p2, b.primary);
    assertSame(keys, a.secondary);
    assertSame(keys, b.secondary);
  }

  @Test
  public void postToHandlerDeliversEventToListenerOnHandler() {
    List<TrackEvent> got = new ArrayList<>();
    TaggedHolder dispatcher = new TaggedHolder(new Handler(Looper.getMainLooper()), (RendererEventListener) got::add);
    TrackEvent event = new TrackEvent();
    // The event is delivered through the handler, so the main looper must be idled before the
    // listener has it.
    dispatcher.postToHandler(event);
    ShadowLooper.idleMainLooper();
    assertEquals(List.of(event), got);
    // A null handler is rejected at construction.
    assertThrows(NullPointerException.class, () -> new TaggedHolder(null, (RendererEventListener) got::add));
  }

  @Test
  public void notifyPendingResultsCompletesFlaggedOrAll() {
    // Both fields of this instance are maps from a pending result or task source to a flag, seeded
    // just below.
    TaggedHolder results = new TaggedHolder(26);
    BasePendingResult<Object> flagged = new BasePendingResult<>(), other = new BasePendingResult<>();
    TaskCompletionSource task = new TaskCompletionSource(), otherTask = new TaskCompletionSource();
    ((Map) results.primary).put(flagged, true);
    ((Map) results.primary).put(other, false);
    ((Map) results.secondary).put(task, true);
    ((Map) results.secondary).put(otherTask, false);
    Status status = new Status(8);
    // With false, only entries flagged true are failed with the status; the task source gets an
    // ApiException wrapping it.
    results.notifyPendingResults(false, status);
    assertSame(status, flagged.failure);
    assertNull(other.failure);
    assertSame(status, ((ApiException) task.exception).status);
    assertFalse(otherTask.complete);
    // With true, every entry is completed, but the flagged result keeps status 8, so an
    // already-failed entry is not overwritten; the others get 9.
    results.notifyPendingResults(true, new Status(9));
    assertSame(status, flagged.failure);
    assertEquals(9, other.failure.statusCode);
    assertEquals(9, ((ApiException) otherTask.exception).status.statusCode);
  }

  @Test
  public void acceptRequestsLocationUpdates() {
    p_2 listener = new p_2();
    LocationRequest request = new LocationRequest();
    LocationClient client = new LocationClient();
    // accept must register the request on the client under the very listener it was given.
    new TaggedHolder(2, listener, request).accept(client, new TaskCompletionSource());
    assertSame(request, client.updates.get(listener));
  }

  @Test
  public void applyDelegatesToHeldTransform() {
    TaggedHolder delegate = new TaggedHolder(2, new io.sentry.clientreport.b_2((Transform) in -> in + "!"), null);
    // The result is exactly the held transform's output for the input.
    assertEquals("a!", delegate.apply("a"));
  }

  @Test
  public void getBuildsNewSchedulerFromProvidedStoreEachTime() {
    Provider<String> packageName = () -> "pkg";
    TaggedHolder factory = new TaggedHolder(2, (Provider<SchedulerStore>) SchedulerStore::new, packageName);
    // get asks the store provider anew on each call, so two gets give distinct schedulers with
    // distinct stores. They share the same package name provider and the default config.
    Scheduler first = (Scheduler) factory.get(), second = (Scheduler) factory.get();
    assertTrue(first != second && first.store != second.store);
    assertSame(packageName, first.packageName);
    assertSame(SchedulerConfig.DEFAULT, first.config);
  }

  /**
   * Each qualified name gives a string index, a kind and a parent index, with -1 meaning none.
   * Name 4 is a local class under Outer, and string 4 is null.
   */
  private static TaggedHolder resolver() {
    return new TaggedHolder(new StringTable(Arrays.asList("pkg", "Outer", "Inner", "Local", null)), new QualifiedNameTable(List.of(
        new QualifiedName(0, QualifiedNameKind.PACKAGE, -1), new QualifiedName(1, QualifiedNameKind.CLASS, 0),
        new QualifiedName(2, QualifiedNameKind.CLASS, 1), new QualifiedName(1, QualifiedNameKind.CLASS, -1),
        new QualifiedName(3, QualifiedNameKind.LOCAL, 1))));
  }

  @Test
  public void nameResolverBuildsQualifiedNames() {
    TaggedHolder names = resolver();
    assertEquals("Inner", names.getString(2));
    // Name 2 is Inner, its parent 1 is Outer and that parent's parent 0 is package pkg; the
    // package is joined with a slash and classes with a dot.
    assertEquals("pkg/Outer.Inner", names.buildQualifiedName(2));
    // Name 3 has parent -1, so only its own string is used.
    assertEquals("Outer", names.buildQualifiedName(3));
    // Name 2, a nested class, gives false; name 4, of LOCAL kind, gives true.
    assertFalse(names.getBooleanValue(2));
    assertTrue(names.getBooleanValue(4));
    // String 4 is null, and getString turns that into NullPointerException.
    assertThrows(NullPointerException.class, () -> names.getString(4));
  }

  /**
   * Gathers logged messages so tests can check for a line; the overload taking format arguments
   * applies them first.
   */
  static class Logger implements ILogger {
    final List<String> lines = new ArrayList<>();
    public void h0(o2_2 level, String message, Object... args) { lines.add(String.format(message, args)); }
    public void x(o2_2 level, Throwable error, String message, Object... args) { lines.add(message); }
    public void C(o2_2 level, String message, Throwable error) { lines.add(message); }
  }

  @Test
  public void jsonWriterWritesObjectWithAllValueKinds() throws IOException {
    StringWriter out = new StringWriter();
    // The second argument is the maximum nesting depth, 5 here, ample for this one nested map.
    TaggedHolder w = new TaggedHolder(out, 5);
    w.n().V("s").l("a\"b\n").V("t").w(true).V("o").O(null).V("n").H(1.5).V("d").e(2.0).V("c").c(7L);
    w.V("m").N(new Logger(), Map.of("k", 1)).V("z");
    w.writeNull();
    w.m();
    // The expected text shows the quote and newline escaped, nulls written bare and doubles
    // keeping their fraction. It also shows the map written as an object and no spaces when no
    // indent is set.
    assertEquals("{\"s\":\"a\\\"b\\n\",\"t\":true,\"o\":null,\"n\":1.5,\"d\":2.0,\"c\":7,\"m\":{\"k\":1},\"z\":null}", out.toString());
  }

  @Test
  public void jsonWriterIndentSelectsSpacedSeparator() throws IOException {
    StringWriter out = new StringWriter();
    TaggedHolder w = new TaggedHolder(out, 5);
    // Two spaces are read back unchanged and the output gains a space after the colon, while an
    // empty string reads back as null.
    w.D("  ");
    assertEquals("  ", w.s());
    w.n().V("a").c(1).m();
    assertTrue(out.toString().contains("\"a\": 1"));
    w.D("");
    assertNull(w.s());
  }

  @Test
  public void jsonWriterRulesOnNumbersNamesAndDepth() throws IOException {
    StringWriter out = new StringWriter();
    // With depth 1 the map under deep is written, but the map inside it becomes null and the depth
    // message is logged.
    TaggedHolder w = new TaggedHolder(out, 1);
    w.n();
    // NaN and infinity are refused by default. The name x stays pending after the refusal, so the
    // NaN accepted after the call with true lands under it as bare NaN.
    assertThrows(IllegalArgumentException.class, () -> w.V("x").H(Double.NaN));
    assertThrows(IllegalArgumentException.class, () -> w.e(Double.POSITIVE_INFINITY));
    w.i(true);
    w.e(Double.NaN);
    Logger logger = new Logger();
    w.V("deep").N(logger, Map.of("a", Map.of("b", 1))).m();
    assertEquals("{\"x\":NaN,\"deep\":{\"a\":null}}", out.toString());
    assertTrue(logger.lines.contains("Max depth 1 exceeded, writing null."));
    TaggedHolder names = new TaggedHolder(new StringWriter(), 1);
    // A second name before a value, closing while a name is pending, and a null name are each
    // rejected.
    names.n().V("y");
    assertThrows(IllegalStateException.class, () -> names.V("z"));
    assertThrows(IllegalStateException.class, names::m);
    assertThrows(NullPointerException.class, () -> names.V(null));
  }

  /**
   * The events that reached the transport, read through the logger's secondary.
   */
  private static List<Object> sent(TaggedHolder logger) {
    return ((EventTransport) logger.secondary).transport.sent;
  }

  @Test
  public void billingLoggerSendsEventsWithRequestLog() {
    n1_2 log = new n1_2();
    // A real context lets setup succeed, so events reach the transport.
    TaggedHolder logger = new TaggedHolder(RuntimeEnvironment.getApplication(), log);
    d1_2 type = new d1_2(1);
    logger.logEvent(type);
    // The coded calls send their own log copy with the code, leaving the shared log's code at 0.
    logger.logEventWithCode(type, 3);
    logger.logEventWithCode(type, 4, 50L);
    // The enabled call sends a copy of the event type marked enabled, while the original type
    // stays unmarked.
    logger.logEventWithEnabled(type, 5, 60L, true);
    logger.logEventWithDuration(type, 0L, true);
    Object[] payloads = {new g1_2(), new j1_2(), new y1_2(), new z1()};
    logger.logGroupEvent((g1_2) payloads[0], log);
    logger.logEventExtra((j1_2) payloads[1]);
    logger.logEventClientInfo((y1_2) payloads[2]);
    logger.logEventSimplyObjctBuilder((z1) payloads[3]);
    logger.logEventInternal(null, log);
    logger.logGroupEvent(null, log);
    logger.logEventSimplyObjctBuilder(null);
    List<Object> events = sent(logger);
    // Nine events: five from the typed calls and four from the payload calls; the three null calls
    // send nothing.
    assertEquals(9, events.size());
    v1_2 first = (v1_2) events.get(0), coded = (v1_2) events.get(1), timed = (v1_2) events.get(2), enabled = (v1_2) events.get(3);
    assertSame(log, first.requestLog);
    assertSame(type, first.payload);
    assertEquals(3, coded.requestLog.code);
    assertEquals(0, log.code);
    assertEquals(4, timed.requestLog.code);
    assertEquals(50L, timed.requestLog.durationMs);
    // After these calls the logger's own log holds code 5 and duration 0, and the duration event
    // is sent with that very log.
    assertEquals(5, ((n1_2) logger.primary).code);
    assertEquals(0L, ((n1_2) logger.primary).durationMs);
    assertTrue(((d1_2) enabled.payload).details.enabled);
    assertFalse(type.details.enabled);
    assertSame(logger.primary, ((v1_2) events.get(4)).requestLog);
    for (int i = 0; i < 4; i++) assertSame(payloads[i], ((v1_2) events.get(5 + i)).payload);
  }

  @Test
  public void billingLoggerOnlyLogsWhenSetupOrLoggingFails() {
    // A null context makes setup fail, which the transport records; later calls only log the
    // failure.
    TaggedHolder failed = new TaggedHolder(null, new n1_2());
    assertTrue(((EventTransport) failed.secondary).failed);
    failed.logEvent(new d1_2(1));
    assertTrue(logged("BillingLogger", "initialization failed"));
    // With a null request log, setup succeeds but this call logs that it cannot log and sends
    // nothing.
    TaggedHolder logger = new TaggedHolder(RuntimeEnvironment.getApplication(), null);
    logger.logEventWithCode(new d1_2(1), 2);
    assertTrue(logged("BillingLogger", "Unable to log."));
    assertTrue(sent(logger).isEmpty());
  }

  /**
   * Keeps the last resolved value and the three arguments of the last rejection.
   */
  static class Recorder implements Promise {
    Object value;
    Object[] rejection;
    public void resolve(Object value) { this.value = value; }
    public void reject(String code, String message, Throwable cause) { rejection = new Object[] {code, message, cause}; }
  }

  @Test
  public void handleResponseResolvesBundleAfterClosing() throws IOException {
    Recorder promise = new Recorder();
    TaggedHolder callback = new TaggedHolder(2, promise, new HttpModule());
    ResponseBody body = new ResponseBody("hi");
    // The body text, status and headers go into the bundle, with repeated header values joined by
    // comma and space. The body is then closed, so reading it again throws.
    callback.handleResponse(new HttpCall(), new ResourceHandle(body, 201, Map.of("A", List.of("1", "2"))));
    Bundle result = (Bundle) promise.value;
    assertEquals("hi", result.getString("body"));
    assertEquals(201, result.getInt("status"));
    assertEquals("1, 2", result.getBundle("headers").getString("A"));
    assertThrows(IOException.class, body::string);
    // A null body leaves the body key unset.
    callback.handleResponse(new HttpCall(), new ResourceHandle(null, 204, Map.of()));
    assertNull(((Bundle) promise.value).getString("body"));
  }

  @Test
  public void onFailureLogsAndRejects() {
    Recorder promise = new Recorder();
    IOException error = new IOException("boom");
    new TaggedHolder(2, promise, new HttpModule()).onFailure(new HttpCall(), error);
    // The rejection uses the network tag as code, the exception's message and the exception itself
    // as cause; the message is logged under the same tag.
    assertEquals(Arrays.asList(NetworkConstants.TAG, "boom", error), Arrays.asList(promise.rejection));
    assertTrue(logged(NetworkConstants.TAG, "boom"));
  }

  @Test
  public void queryTagsReturnsDistinctTagsOfWorkSpec() {
    // A null path gives an in-memory database; each row pairs a tag with a work spec id.
    SQLiteDatabase db = SQLiteDatabase.create(null);
    TaggedHolder dao = new TaggedHolder(new WorkDatabase_Impl(db));
    for (String[] row : new String[][] {{"t1", "w1"}, {"t2", "w1"}, {"t3", "w2"}}) db.execSQL("INSERT INTO WorkTag VALUES (?, ?)", row);
    List<String> tags = dao.queryTags("w1");
    // Sorting keeps the check independent of the order the query returns rows in.
    Collections.sort(tags);
    assertEquals(List.of("t1", "t2"), tags);
    // A null id matches no rows and gives an empty list.
    assertTrue(dao.queryTags(null).isEmpty());
  }

  @Test
  public void goalVariableTextIsEmptyUntilVariableSet() {
    TaggedHolder row = new TaggedHolder(new VariableRow());
    // Without a variable, the row prints empty brackets and null.
    assertEquals("[ ] null", row.toString());
    Variable variable = new Variable("x");
    variable.values[0] = 1f;
    row.primary = variable;
    // Once a variable is set, all nine entries of its values array print before its name.
    assertEquals("[ 1.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] x", row.toString());
  }
}
