/*
 * Packs many unrelated roles into one holder: each constructor sets a kind tag and fills the
 * untyped slots primary and secondary with that role's state. Examples are a bitmap bucket pool
 * with its membership set, resources with a URI-to-ID cache, a JSON stream writer with an object
 * serializer, a billing request log with its event transport, and two maps of pending results.
 * Each method group casts the slots to the types its own constructor stored, so calling it on a
 * holder built for another role fails with ClassCastException. The playlist factory methods wrap
 * created parsers in new kind-3 holders, and the billing methods rebuild the request log in
 * primary so later events inherit it.
 */
package app.tagged;

import app.media.ExtensionConstructorSupplier;

import apierror.ApiException;

import bridge.Promise;

import bucket.LinkedEntry;

import collect.ElementList;
import collect.ImmutableLists;

import common.ParserException;
import common.TrackEvent;

import datasource.SourceInputStream;

import dbutil.DbUtil;

import decoder.DecodeOptions;

import deserialization.NameResolver;

import destination.Destinations;

import diskcache.DiskEntry;
import diskcache.DiskStorage;

import dispatch.DispatchRunnable;

import encoding.Encoding;

import eventlog.EventTransport;

import extractor.Extractor;

import filetree.FileTreeVisitor;

import functional.Transform;

import hls.MediaPlaylist;
import hls.MultivariantPlaylist;
import hls.PlaylistLoadException;
import hls.PlaylistParserFactory;

import httpcall.HttpCall;

import httpclient.Callback;
import httpclient.ResourceHandle;
import httpclient.ResponseBody;

import image.CloseableImage;
import image.DrawableImage;
import image.EncodedImage;
import image.QualityInfo;

import imagedecoder.ImageDecoder;

import inject.ComponentFactory;

import loader.Parser;

import location.LocationClient;

import logging.LogUtil;

import metadata.QualifiedName;
import metadata.QualifiedNameKind;
import metadata.QualifiedNameTable;
import metadata.StringTable;

import network.HttpModule;
import network.NetworkConstants;

import offline.FilterableManifest;

import pool.BucketMap;

import remote.RemoteCall;

import rendering.RendererEventListener;

import resources.ResourceCompat;

import scheduling.Scheduler;
import scheduling.SchedulerConfig;
import scheduling.SchedulerStore;

import serialization.JsonTarget;
import serialization.ObjectSerializer;

import solver.Variable;
import solver.VariableRow;

import sqlquery.RoomStatement;

import tasks.TaskCompletionSource;

import timing.Clock;

import transform.ProtoTransformer;

import transport.Transport;

import transportruntime.TransportRuntime;

import uriutil.UriUtil;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.play_billing.c1_2;
import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.g1_2;
import com.google.android.gms.internal.play_billing.j1_2;
import com.google.android.gms.internal.play_billing.m1;
import com.google.android.gms.internal.play_billing.n1_2;
import com.google.android.gms.internal.play_billing.r1_2;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.play_billing.u1_2;
import com.google.android.gms.internal.play_billing.v1_2;
import com.google.android.gms.internal.play_billing.y1_2;
import com.google.android.gms.internal.play_billing.z1;
import com.google.android.gms.location.LocationRequest;

import io.sentry.ILogger;
import io.sentry.S_2;
import io.sentry.p1_2;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Implements every interface whose methods appear below; on a given instance only the methods
 * matching the role chosen by its constructor can work.
 */
public final class TaggedHolder implements PlaylistParserFactory, Parser, Callback, RemoteCall, NameResolver,
    FileTreeVisitor, ComponentFactory, p1_2, S_2, ImageDecoder, JsonTarget, Transform {
  /**
   * Role tag set by each constructor; only toString reads it, printing solver values for 25 and
   * falling back to Object.toString for every other kind.
   */
  public final int kind;
  /**
   * primary and secondary are untyped per-role slots; each method casts them to what its role's
   * constructor stored, and some methods reassign them later, as the billing methods do with
   * primary.
   */
  public Object primary;
  public Object secondary;

  public TaggedHolder(int kind, Object primary, Object secondary) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
  }

  // ---- BitmapPoolBackend ----
  public Bitmap acquireBitmap(int width) {
    // Buckets are keyed by the requested width in a SparseArray and linked in a list whose head is
    // the most recently used; takeFromPool evicts from the tail, so touching a bucket here keeps
    // it from eviction.
    BucketMap pool = (BucketMap) this.secondary;
    Object value;
    synchronized (pool) {
      LinkedEntry entry = pool.buckets.get(width);
      if (entry == null) {
        value = null;
      } else {
        // pollFirst yields null for a bucket that has emptied; unlike takeFromPool, an empty
        // bucket is left in place here.
        value = entry.values.pollFirst();
        // Move the used bucket to the head of the list.
        if (pool.head != entry) {
          // The entry is detached before being relinked at the head, so it appears only once in
          // the list.
          pool.unlink(entry);
          LinkedEntry head = pool.head;
          if (head == null) {
            pool.head = entry;
            pool.tail = entry;
          } else {
            entry.next = head;
            head.prev = entry;
            pool.head = entry;
          }
        }
      }
    }
    // The membership set in primary is updated under this holder's own lock, taken after the pool
    // lock is released, so the two locks are never held together.
    if (value != null) {
      synchronized (this) {
        ((HashSet<?>) this.primary).remove(value);
      }
    }

    Bitmap bitmap = (Bitmap) value;
    // A recycled or immutable bitmap has already left both the pool and the set, so it is dropped
    // and the caller gets null just as for an empty bucket.
    if (bitmap != null && isReusableBitmap(bitmap)) {
      // Erasing to 0, fully transparent, means a reused bitmap never shows its previous pixels.
      bitmap.eraseColor(0);
      return bitmap;
    } else {
      return null;
    }
  }

  /**
   * Evicts from the least recently used end: the tail bucket's last value is taken, and a bucket
   * left empty is unlinked and removed from the SparseArray by its key. Example: a tail bucket
   * holding one bitmap returns it and disappears, so a later acquireBitmap for that width finds no
   * bucket.
   */
  public Object takeFromPool() {
    BucketMap pool = (BucketMap) this.secondary;
    Object value;
    synchronized (pool) {
      LinkedEntry tail = pool.tail;
      if (tail == null) {
        value = null;
      } else {
        value = tail.values.pollLast();
        if (tail.values.isEmpty()) {
          pool.unlink(tail);
          pool.buckets.remove(tail.key);
        }
      }
    }
    if (value != null) {
      synchronized (this) {
        ((HashSet<?>) this.primary).remove(value);
      }
      return value;
    }
    return value;
  }

  /**
   * Only null, recycled or immutable bitmaps are refused; the last two log a warning naming the
   * bitmap so dropped entries can be traced.
   */
  public static boolean isReusableBitmap(Bitmap bitmap) {
    if (bitmap == null) {
      return false;
    }

    if (bitmap.isRecycled()) {
      LogUtil.warn("BitmapPoolBackend", "Cannot reuse a recycled bitmap: %s", bitmap);
      return false;
    }

    if (!bitmap.isMutable()) {
      LogUtil.warn("BitmapPoolBackend", "Cannot reuse an immutable bitmap: %s", bitmap);
      return false;
    }

    return true;
  }

  // ---- XmlFormatDecoder ----
  @Override
  public CloseableImage decodeXml(EncodedImage encodedImage, int sampleSize, QualityInfo qualityInfo, DecodeOptions options) {
    // Any failure, including a missing source, an unsupported URI or an unreadable resource ID, is
    // caught below, logged and turned into a null result.
    Intrinsics.checkNotNullParameter(encodedImage, "encodedImage");
    Intrinsics.checkNotNullParameter(options, "options");

    try {
      String uriString = encodedImage.source;
      if (uriString == null) {
        throw new IllegalStateException("No source in encoded image");
      }

      // The ID comes through the cache in secondary, so repeated decodes of the same URI string
      // parse it only once.
      int resId = resolveResourceId(uriString);
      Resources resources = (Resources) primary;
      // Reading the field initializes ResourceCompat.
      ThreadLocal tempValue = ResourceCompat.TEMP_VALUE;
      Drawable drawable = resources.getDrawable(resId, null);
      // A missing drawable becomes a null image rather than a wrapper holding no drawable.
      if (drawable == null) {
        return null;
      }

      DrawableImage result = new DrawableImage();
      result.drawable = drawable;
      return result;
    } catch (Throwable throwable) {
      LogUtil.error("XmlFormatDecoder", "Cannot decode xml", throwable);
      return null;
    }
  }

  public int resolveResourceId(String uriString) {
    // Cache keyed by the full URI string; two concurrent callers may both miss and parse the same
    // string, and the second put stores the same ID again.
    @SuppressWarnings("unchecked") ConcurrentHashMap<String, Integer> uriToResourceIdMap = (ConcurrentHashMap<String, Integer>) this.secondary;
    Integer resourceIdFromMap = uriToResourceIdMap.get(uriString);
    if (resourceIdFromMap == null) {
      Uri uri = Uri.parse(uriString);
      Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
      // Only the res and android.resource schemes are accepted; anything else throws, which
      // decodeXml logs and turns into null.
      if (!"res".equals(UriUtil.getScheme(uri))
        && !"android.resource".equals(UriUtil.getScheme(uri))) {
        throw new IllegalStateException(("Unsupported uri " + uri).toString());
      }

      List<String> segments = uri.getPathSegments();
      Intrinsics.checkNotNullExpressionValue(segments, "getPathSegments(...)");

      Integer resourceId;
      String lastSegment = (String) CollectionsKt.lastOrNull(segments);
      if (lastSegment == null
        || (resourceId = StringsKt.toIntOrNull(lastSegment)) == null) {
        throw new IllegalStateException(("Unable to read resource ID from " + uri.getPath()).toString());
      }

      uriToResourceIdMap.put(uriString, resourceId);
      resourceIdFromMap = resourceId;
    }

    return resourceIdFromMap;
  }

  // ---- DiskCacheManager ----
  @Override
  public void visitFile(File file) {
    // A file whose info can't be read comes back null and is skipped; matching files are collected
    // into the list in primary.
    var fileInfo = DiskStorage.getFileInfo((DiskStorage) this.secondary, file);
    if (fileInfo != null && fileInfo.b == ".cnt") {
      ((ArrayList<DiskEntry>) this.primary).add(new DiskEntry(file, fileInfo.c));
    }
  }

  /**
   * Directory and skip events add nothing; only visitFile contributes entries to the collected
   * list.
   */
  @Override
  public void onDirectoryVisited(File file) {
    // Do nothing.
  }

  @Override
  public void onFileSkipped(File file) {
    // Do nothing.
  }

  // ---- Extractor creation ----
  public Extractor createExtractor(Object... args) {
    // The AtomicBoolean in secondary is both the lock and a sticky flag: once set, lookups stop
    // for good and every later call returns null.
    AtomicBoolean extensionMissing = (AtomicBoolean) this.secondary;
    Constructor constructor = null;
    synchronized (extensionMissing) {
      if (!((AtomicBoolean) this.secondary).get()) {
        try {
          // The lookup repeats on every call while the flag is clear; only ClassNotFoundException
          // sets the flag, and any other error is rethrown wrapped in a RuntimeException.
          constructor = ((ExtensionConstructorSupplier) this.primary).getConstructor();
        } catch (ClassNotFoundException e) {
          // The extension is missing; remember that and stop trying.
          ((AtomicBoolean) this.secondary).set(true);
        } catch (Exception e) {
          throw new RuntimeException("Error instantiating extension", e);
        }
      }
    }

    // The instance is created outside the lock, so concurrent callers don't wait on each other's
    // construction.
    if (constructor == null) {
      return null;
    } else {
      try {
        // args go straight to the constructor; a mismatch in count or type surfaces as the wrapped
        // IllegalStateException.
        return (Extractor) constructor.newInstance(args);
      } catch (Exception e) {
        throw new IllegalStateException("Unexpected error creating extractor", e);
      }
    }
  }

  // ---- Playlist parsing ----
  @Override
  public Object parse(Uri uri, SourceInputStream inputStream) throws PlaylistLoadException, ParserException {
    // The wrapped parser in primary does the reading; its result must be a FilterableManifest or
    // the cast fails.
    FilterableManifest manifest = (FilterableManifest) ((Parser) this.primary).parse(uri, inputStream);
    List streamKeys = (List) this.secondary;
    // A null or empty list returns the manifest unchanged; otherwise copy builds a new manifest
    // from the list, the same list the factory methods below hand to each wrapper.
    if (streamKeys != null && !streamKeys.isEmpty()) {
      manifest = manifest.copy(streamKeys);
    }

    return manifest;
  }

  // ---- Event dispatch ----
  public void postToHandler(TrackEvent message) {
    // Without a handler, which the constructor forces when no listener is given, events are
    // dropped silently.
    Handler handler = (Handler) this.primary;
    if (handler != null) {
      handler.post(new DispatchRunnable(21, this, message));
    }
  }

  // ---- PendingResults ----
  public void notifyPendingResults(boolean setTaskToNull, Status status) {
    Map<BasePendingResult<?>, Boolean> pendingResultsCopy;
    // Each map is copied while holding its own monitor, as iterating a synchronized map requires,
    // so the callbacks below run with no lock held and may add or remove entries.
    synchronized ((Map) this.primary) {
      pendingResultsCopy = new HashMap<>((Map) this.primary);
    }

    Map<TaskCompletionSource, Boolean> pendingConvertedResultsCopy;
    synchronized ((Map) this.secondary) {
      pendingConvertedResultsCopy = new HashMap<>((Map) this.secondary);
    }

    for (Map.Entry<BasePendingResult<?>, Boolean> entry : pendingResultsCopy.entrySet()) {
      // When setTaskToNull is false only entries flagged true are notified; when it is true every
      // entry is. Example: with {a=true, b=false} and false, only a is completed.
      if (!setTaskToNull && !entry.getValue()) {
        continue;
      }
      entry.getKey().A(status);
    }

    for (Map.Entry<TaskCompletionSource, Boolean> entry : pendingConvertedResultsCopy.entrySet()) {
      if (!setTaskToNull && !entry.getValue()) {
        continue;
      }
      // Converted results fail their task with an ApiException carrying the same status.
      entry.getKey().setException(new ApiException(status));
    }
  }

  // ---- Location updates ----
  @Override
  public void accept(Object client, Object taskSource) {
    TaskCompletionSource source = (TaskCompletionSource) taskSource;
    ((LocationClient) client).requestLocationUpdates((com.bumptech.glide.manager.p_2) this.primary, (LocationRequest) this.secondary, source);
  }

  @Override
  public Object apply(Object input) {
    return ((Transform) ((io.sentry.clientreport.b_2) this.primary).b).apply(input);
  }

  @Override
  public Object get() {
    // A new Scheduler is built on every call, from a fresh Clock, the store obtained from the
    // provider in primary, the provider in secondary itself and the default configuration.
    Clock clock = new Clock();
    io.sentry.hints.j hint = new io.sentry.hints.j(16);
    Object store = ((Provider) this.primary).get();
    Provider provider = (Provider) this.secondary;
    SchedulerStore schedulerStore = (SchedulerStore) store;
    SchedulerConfig config = SchedulerConfig.DEFAULT;
    return new Scheduler(clock, hint, config, schedulerStore, provider);
  }

  // ---- Name resolution ----
  @Override
  public boolean getBooleanValue(int key) {
    // Returns the triple's third element, the flag set when any descriptor in the chain has
    // ordinal 2.
    return (Boolean) buildPathSegments(key).getThird();
  }

  @Override
  public String getString(int index) {
    StringTable stringTable = (StringTable) this.primary;
    String result = stringTable.strings.get(index);
    // A null entry fails here, reported under the name getString(...).
    Intrinsics.checkNotNullExpressionValue(result, "getString(...)");
    return result;
  }

  /**
   * Walks from the given descriptor through parentQualifiedName until -1, so every chain must end
   * there; addFirst leaves the outermost name first. Example: 2 "Inner" (ordinal 0) to 1 "Outer"
   * (ordinal 0) to 0 "pkg" (ordinal 1) to -1 gives path [pkg], classes [Outer, Inner] and the flag
   * false.
   */
  public Triple buildPathSegments(int descriptorIndex) {
    LinkedList<String> targetPathSegments = new LinkedList<>();
    LinkedList<String> targetClassSegments = new LinkedList<>();
    boolean isLocalClassName = false;

    while (descriptorIndex != -1) {
      QualifiedName descriptor = ((QualifiedNameTable) this.secondary).qualifiedNames.get(descriptorIndex);

      StringTable stringTable = (StringTable) this.primary;
      String name = stringTable.strings.get(descriptor.shortName);

      QualifiedNameKind nameKind = descriptor.kind;
      Intrinsics.checkNotNull(nameKind);
      // Ordinals 0 and 2 add to the class segments, 2 also setting the local flag; 1 adds to the
      // path segments; any other ordinal throws NoWhenBranchMatchedException.
      switch (nameKind.ordinal()) {
        case 0:
          targetClassSegments.addFirst(name);
          break;
        case 1:
          targetPathSegments.addFirst(name);
          break;
        case 2:
          targetClassSegments.addFirst(name);
          isLocalClassName = true;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }

      descriptorIndex = descriptor.parentQualifiedName;
    }

    return new Triple(targetPathSegments, targetClassSegments, isLocalClassName);
  }

  @Override
  public String buildQualifiedName(int descriptorIndex) {
    // With the chain from buildPathSegments this returns pkg/Outer.Inner: path segments are joined
    // with slashes, class segments with dots, and the class part alone is returned when there is
    // no path.
    Triple segments = buildPathSegments(descriptorIndex);
    List<String> pathSegments = (List<String>) segments.getFirst();
    String classNamesString = CollectionsKt.joinToString((List<String>) segments.getSecond(), ".", "", "", -1, "...", null);
    if (pathSegments.isEmpty()) {
      return classNamesString;
    } else {
      return CollectionsKt.joinToString(pathSegments, "/", "", "", -1, "...", null) + "/" + classNamesString;
    }
  }

  // ---- Playlist parser factory ----
  @Override
  public Parser createPlaylistParser(MultivariantPlaylist multivariantPlaylist, MediaPlaylist previousMediaPlaylist) {
    // Each parser from the wrapped factory is wrapped in a kind-3 holder sharing this factory's
    // list, so its parse applies the list to every manifest it returns.
    return new TaggedHolder(3,
            ((PlaylistParserFactory) this.primary).createPlaylistParser(multivariantPlaylist, previousMediaPlaylist),
            (List) this.secondary);
  }

  @Override
  public Parser createPlaylistParser() {
    return new TaggedHolder(3,
            ((PlaylistParserFactory) this.primary).createPlaylistParser(),
            (List) this.secondary);
  }

  // ---- JSON writing ----
  public p1_2 writeNull() throws IOException {

    // Every writer method below drives the stream writer in primary and returns this holder so
    // calls can be chained.
    io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.primary;
    writer.l();
    return this;
  }

  @Override
  public p1_2 V(String name) {

    io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.primary;
    // A name is refused when null, when g already holds a name, or when c is zero, which the
    // message reports as closed; the name is only stored in g here and nothing is written yet.
    if (name == null) {
      throw new NullPointerException("name == null");
    }
    if (writer.g != null) {
      throw new IllegalStateException();
    }
    if (writer.c == 0) {
      throw new IllegalStateException("JsonWriter is closed.");
    }
    writer.g = name;
    return this;
  }

  @Override
  public p1_2 l(String value) throws IOException {

    io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.primary;
    // A null string produces the same output as writeNull.
    if (value == null) {
      writer.l();
      return this;
    }
    writer.A();
    writer.b();
    writer.u(value);
    return this;
  }

  @Override
  public p1_2 w(boolean value) throws IOException {

    io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.primary;
    writer.A();
    writer.b();
    // Booleans are written as the bare literals true and false.
    writer.a.write(value ? "true" : "false");
    return this;
  }

  @Override
  public p1_2 O(Boolean value) throws IOException {

    io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.primary;
    if (value == null) {
      writer.l();
      return this;
    }
    writer.A();
    writer.b();
    writer.a.write(value ? "true" : "false");
    return this;
  }

  @Override
  public p1_2 H(Number value) throws IOException {

    io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.primary;
    if (value == null) {
      writer.l();
      return this;
    }
    writer.A();
    String numberText = value.toString();
    // Non-finite values are caught by their toString form, so Double and Float NaN and infinities
    // are refused unless i(true) set lenient mode, while an Integer or BigDecimal always passes.
    if (!writer.f
      && (numberText.equals("-Infinity")
      || numberText.equals("Infinity")
      || numberText.equals("NaN"))) {
      throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
    }
    writer.b();
    writer.a.append(numberText);
    return this;
  }

  @Override
  public p1_2 e(double value) throws IOException {

    io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.primary;
    writer.A();
    // Same rule as H for a primitive double: Double.NaN throws unless lenient, while 1.5 is
    // appended as 1.5.
    if (!writer.f && (Double.isNaN(value) || Double.isInfinite(value))) {
      throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
    }
    writer.b();
    writer.a.append(Double.toString(value));
    return this;
  }

  @Override
  public p1_2 c(long value) throws IOException {

    io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.primary;
    writer.A();
    writer.b();
    writer.a.write(Long.toString(value));
    return this;
  }

  @Override
  public p1_2 I() throws IOException {

    io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.primary;
    writer.A();
    writer.b();
    writer.a.append("\n");
    return this;
  }

  /**
   * Serialization goes through the ObjectSerializer in secondary, which receives this holder and
   * so writes nested values through these same methods; its depth limit is the maxDepth given at
   * construction.
   */
  @Override
  public p1_2 N(ILogger logger, Object value) throws IOException {
    ((ObjectSerializer) this.secondary).serialize(this, logger, value);
    return this;
  }

  @Override
  public p1_2 n() throws IOException {

    io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.primary;
    writer.A();
    writer.b();
    // b is an int array used as a stack counted by c; when full it doubles, for example from
    // length 8 to 16, before 3 is pushed for the newly opened object.
    if (writer.c == writer.b.length) {
      writer.b = Arrays.copyOf(writer.b, writer.c * 2);
    }
    writer.b[writer.c++] = 3;
    writer.a.write('{');
    return this;
  }

  @Override
  public p1_2 m() throws IOException {

    io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.primary;
    writer.c(3, 5, '}');
    return this;
  }

  @Override
  public String s() {
    return ((io.sentry.vendor.gson.stream.c_2) this.primary).d;
  }

  @Override
  public void D(String indent) {

    io.sentry.vendor.gson.stream.c_2 writer = (io.sentry.vendor.gson.stream.c_2) this.primary;
    // A null or empty indent selects compact output with ":" between name and value; any other
    // indent is kept in d, which s() returns, and uses ": ".
    if (indent == null || indent.length() == 0) {
      writer.d = null;
      writer.e = ":";
    } else {
      writer.d = indent;
      writer.e = ": ";
    }
  }

  /**
   * Sets the flag f that H and e consult before rejecting non-finite numbers.
   */
  @Override
  public void i(boolean lenient) {

    ((io.sentry.vendor.gson.stream.c_2) this.primary).f = lenient;
  }

  // ---- Billing logging ----
  public void logEvent(d1_2 type) {
    try {
      // Logs with the current request log in primary; like every billing method, any Throwable is
      // caught and logged, so logging never fails the caller.
      logEventInternal(type, (n1_2) this.primary);
    } catch (Throwable e) {
      com.google.android.gms.internal.play_billing.t_2.i("BillingLogger", "Unable to log.", e);
    }
  }

  public void logEventWithCode(d1_2 type, int code) {
    try {
      // The code goes into a rebuilt request log that replaces primary, so every later event from
      // this holder carries it too.
      com.google.android.gms.internal.play_billing.t0_2 requestLogBuilder = (m1) ((n1_2) this.primary).l();
      requestLogBuilder.c();
      n1_2.C((n1_2) requestLogBuilder.b, code);
      this.primary = (n1_2) requestLogBuilder.a();

      logEvent(type);
    } catch (Throwable e) {
      com.google.android.gms.internal.play_billing.t_2.i("BillingLogger", "Unable to log.", e);
    }
  }

  public void logEventWithCode(d1_2 type, int code, long duration) {
    try {
      com.google.android.gms.internal.play_billing.t0_2 requestLogBuilder = (m1) ((n1_2) this.primary).l();
      requestLogBuilder.c();
      n1_2.C((n1_2) requestLogBuilder.b, code);
      n1_2 requestLog = (n1_2) requestLogBuilder.a();
      this.primary = requestLog;

      // A duration of 0 means none; otherwise it is added only to the local log for this event and
      // never stored in primary, unlike the code.
      if (duration != 0L) {
        com.google.android.gms.internal.play_billing.t0_2 durationLogBuilder = (m1) requestLog.l();
        durationLogBuilder.c();
        n1_2.E((n1_2) durationLogBuilder.b, duration);
        requestLog = (n1_2) durationLogBuilder.a();
      }

      logEventInternal(type, requestLog);
    } catch (Throwable e) {
      com.google.android.gms.internal.play_billing.t_2.i("BillingLogger", "Unable to log.", e);
    }
  }

  public void logEventWithEnabled(d1_2 type, int code, long duration, boolean enabled) {
    try {
      com.google.android.gms.internal.play_billing.t0_2 requestLogBuilder = (m1) ((n1_2) this.primary).l();
      requestLogBuilder.c();
      n1_2.C((n1_2) requestLogBuilder.b, code);
      this.primary = (n1_2) requestLogBuilder.a();

      // The enabled flag is set on a rebuilt copy of the event type, and that copy is what gets
      // sent.
      com.google.android.gms.internal.play_billing.t0_2 typeBuilder = (c1_2) type.l();
      com.google.android.gms.internal.play_billing.t0_2 detailsBuilder = (r1_2) type.u().l();
      detailsBuilder.c();
      t1_2.q((t1_2) detailsBuilder.b, enabled);
      typeBuilder.c();
      d1_2.p((d1_2) typeBuilder.b, (t1_2) detailsBuilder.a());
      type = (d1_2) typeBuilder.a();

      n1_2 requestLog;
      // Both branches start from primary, which already holds the new code; only a non-zero
      // duration adds a field, and only for this event.
      if (duration == 0L) {
        requestLog = (n1_2) this.primary;
      } else {
        requestLog = (n1_2) this.primary;
        com.google.android.gms.internal.play_billing.t0_2 durationLogBuilder = (m1) requestLog.l();
        durationLogBuilder.c();
        n1_2.E((n1_2) durationLogBuilder.b, duration);
        requestLog = (n1_2) durationLogBuilder.a();
      }

      logEventInternal(type, requestLog);
    } catch (Throwable e) {
      com.google.android.gms.internal.play_billing.t_2.i("BillingLogger", "Unable to log.", e);
    }
  }

  public void logEventWithDuration(d1_2 type, long duration, boolean enabled) {
    try {
      // Same as logEventWithEnabled without touching the code, so primary is read but never
      // reassigned here.
      com.google.android.gms.internal.play_billing.t0_2 typeBuilder = (c1_2) type.l();
      com.google.android.gms.internal.play_billing.t0_2 detailsBuilder = (r1_2) type.u().l();
      detailsBuilder.c();
      t1_2.q((t1_2) detailsBuilder.b, enabled);
      typeBuilder.c();
      d1_2.p((d1_2) typeBuilder.b, (t1_2) detailsBuilder.a());
      type = (d1_2) typeBuilder.a();

      n1_2 requestLog;
      if (duration == 0L) {
        requestLog = (n1_2) this.primary;
      } else {
        requestLog = (n1_2) this.primary;
        com.google.android.gms.internal.play_billing.t0_2 durationLogBuilder = (m1) requestLog.l();
        durationLogBuilder.c();
        n1_2.E((n1_2) durationLogBuilder.b, duration);
        requestLog = (n1_2) durationLogBuilder.a();
      }

      logEventInternal(type, requestLog);
    } catch (Throwable e) {
      com.google.android.gms.internal.play_billing.t_2.i("BillingLogger", "Unable to log.", e);
    }
  }

  public void logEventInternal(d1_2 type, n1_2 requestLog) {
    // A null type sends nothing; the try covers both building the event and the transport send.
    if (type == null) {
      return;
    }
    try {

      // Every event carries a request log plus one payload: the type here, and a group, an extra,
      // client info or the builder in the methods below.
      u1_2 eventBuilder = v1_2.q();
      eventBuilder.d(requestLog);
      eventBuilder.c();
      v1_2.r((v1_2) eventBuilder.b, type);
      v1_2 loggingEvent = (v1_2) eventBuilder.a();

      ((EventTransport) this.secondary).send(loggingEvent);

    } catch (Throwable e) {
      com.google.android.gms.internal.play_billing.t_2.i("BillingLogger", "Unable to log.", e);
    }
  }

  /**
   * Takes the request log as an argument instead of reading primary, so the caller chooses which
   * log the group event carries.
   */
  public void logGroupEvent(g1_2 group, n1_2 requestLog) {
    if (group == null) {
      return;
    }
    try {


      u1_2 eventBuilder = v1_2.q();
      eventBuilder.d(requestLog);
      eventBuilder.c();
      v1_2.s((v1_2) eventBuilder.b, group);
      ((EventTransport) this.secondary).send((v1_2) eventBuilder.a());

    } catch (Throwable e) {
      com.google.android.gms.internal.play_billing.t_2.i("BillingLogger", "Unable to log.", e);
    }
  }

  public void logEventExtra(j1_2 extra) {
    try {


      u1_2 eventBuilder = v1_2.q();
      eventBuilder.d((n1_2) this.primary);
      eventBuilder.c();
      v1_2.t((v1_2) eventBuilder.b, extra);
      v1_2 loggingEvent = (v1_2) eventBuilder.a();

      ((EventTransport) this.secondary).send(loggingEvent);

    } catch (Throwable e) {
      com.google.android.gms.internal.play_billing.t_2.i("BillingLogger", "Unable to log.", e);
    }
  }

  public void logEventClientInfo(y1_2 clientInfo) {
    try {
      EventTransport eventTransport = (EventTransport) this.secondary;

      u1_2 eventBuilder = v1_2.q();
      eventBuilder.d((n1_2) this.primary);
      eventBuilder.c();
      v1_2.v((v1_2) eventBuilder.b, clientInfo);
      eventTransport.send((v1_2) eventBuilder.a());

    } catch (Throwable e) {
      com.google.android.gms.internal.play_billing.t_2.i("BillingLogger", "Unable to log.", e);
    }
  }

  public void logEventSimplyObjctBuilder(z1 simplyObjectBuilder) {
    if (simplyObjectBuilder == null) {
      return;
    }
    try {
      u1_2 eventBuilder = v1_2.q();
      eventBuilder.d((n1_2) this.primary);
      eventBuilder.c();
      v1_2.p((v1_2) eventBuilder.b, simplyObjectBuilder);
      ((EventTransport) this.secondary).send((v1_2) eventBuilder.a());

    } catch (Throwable e) {
      com.google.android.gms.internal.play_billing.t_2.i("BillingLogger", "Unable to log.", e);
    }
  }

  // ---- HTTP callback ----
  @Override
  public void handleResponse(HttpCall call, ResourceHandle response) throws IOException {
    Bundle result = new Bundle();
    HttpModule module = (HttpModule) secondary;
    ResponseBody body = response.body;
    // The body is read to a string before the response is closed; a missing body stores null under
    // "body".
    result.putString("body", body != null ? body.string() : null);
    result.putInt("status", response.code);
    result.putBundle("headers", HttpModule.headersToBundle(module, response.headers));
    // The response is closed before resolving, so the promise receives only the copied bundle.
    response.close();
    ((Promise) primary).resolve(result);
  }

  @Override
  public void onFailure(HttpCall call, IOException e) {
    // String.valueOf turns a null message into the text "null" for the log line, while the
    // rejection passes the message unchanged.
    Log.e(NetworkConstants.TAG, String.valueOf(e.getMessage()));
    ((Promise) primary).reject(NetworkConstants.TAG, e.getMessage(), e);
  }

  // ---- Work tags ----
  public ArrayList<String> queryTags(String workSpecId) {
    WorkDatabase database = (WorkDatabase_Impl) this.primary;
    RoomStatement statement = RoomStatement.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
    // A null id is bound as SQL NULL, which equals nothing, so the query then returns an empty
    // list.
    if (workSpecId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, workSpecId);
    }
    database.b();
    Cursor cursor = DbUtil.query(database, statement, false);
    try {
      // The list is sized from the cursor count, and a null tag becomes a null entry rather than
      // being skipped.
      ArrayList<String> tags = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        tags.add(cursor.isNull(0) ? null : cursor.getString(0));
      }
      return tags;
    } finally {
      // Cursor and statement are released even when reading throws.
      cursor.close();
      statement.release();
    }
  }

  @Override
  public String toString() {
    switch (this.kind) {
      case 25:
        String value = "[ ";
        // With primary null the loop is skipped and the result is "[ ] null"; otherwise the nine
        // values are printed between the brackets.
        if ((Variable) this.primary != null) {
          for (int i = 0; i < 3 * 3; i++) {
            value += ((Variable) this.primary).values[i] + " ";
          }
        }
        value += "] " + ((Variable) this.primary);
        return value;
      default:
        return super.toString();
    }
  }

  // ---- Constructors ----
  public TaggedHolder(int kind, boolean flag) {
    this.kind = kind;
  }

  public TaggedHolder(Context context, n1_2 requestLog) {
    this.kind = 23;
    // Any failure while setting up the transport, including an unsupported proto encoding, is
    // caught and only marks the EventTransport as failed, so this block never makes construction
    // throw.
    EventTransport eventTransport = new EventTransport(12, false);
    try {
      TransportRuntime.initialize(context);
      TransportFactory factory = TransportRuntime.getInstance().newFactory(Destinations.DEFAULT);
      Encoding encoding = new Encoding("proto");
      ProtoTransformer transformer = new ProtoTransformer();
      Set supportedEncodings = factory.supportedEncodings;
      if (!supportedEncodings.contains(encoding)) {
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",
                encoding, supportedEncodings));
      }
      eventTransport.transport = new Transport(factory.context, encoding, transformer, factory.runtime);
    } catch (Throwable e) {
      eventTransport.failed = true;
    }
    // The transport goes in secondary and the request log in primary, where the billing methods
    // expect them.
    this.secondary = eventTransport;
    this.primary = requestLog;
  }

  public TaggedHolder(StringTable strings, QualifiedNameTable qualifiedNames) {
    this.kind = 9;
    Intrinsics.checkNotNullParameter(strings, "strings");
    Intrinsics.checkNotNullParameter(qualifiedNames, "qualifiedNames");
    this.primary = strings;
    this.secondary = qualifiedNames;
  }

  public TaggedHolder(Writer writer, int maxDepth) {
    this.kind = 17;
    this.primary = new io.sentry.vendor.gson.stream.c_2(writer);
    // maxDepth bounds the ObjectSerializer that N uses for nested values.
    this.secondary = new ObjectSerializer(maxDepth, 16);
  }

  public TaggedHolder(Resources resources) {
    this.kind = 19;
    Intrinsics.checkNotNullParameter(resources, "resources");
    this.primary = resources;
    // The empty concurrent map becomes the URI-to-ID cache filled by resolveResourceId.
    this.secondary = new ConcurrentHashMap<>();
  }

  public TaggedHolder(int kind) {
    this.kind = kind;
    switch (kind) {
      case 18:
        this.primary = new io.sentry.util.a_2();
        this.secondary = new io.sentry.util.a_2();
        return;
      case 26:
        // Kind 26 holds the two maps notifyPendingResults reads; weak keys let unreachable results
        // drop out without removal, and the synchronized wrappers provide the monitors it locks.
        this.primary = Collections.synchronizedMap(new WeakHashMap<>());
        this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
        return;
      default:
        // Any other kind gets the bitmap pool layout: the set of pooled values in primary and the
        // bucket map in secondary.
        this.primary = new HashSet<>();
        this.secondary = new BucketMap(17);
        return;
    }
  }

  public TaggedHolder(WorkDatabase_Impl database) {
    this.kind = 0;
    this.primary = database;
    // secondary holds an insert adapter for the same database; queryTags reads only primary.
    this.secondary = new WorkTagInsertAdapter(database, false, 6);
    new WorkTagStatement(database, 20);
  }

  public TaggedHolder(VariableRow row) {
    this.kind = 25;
    this.secondary = row;
  }

  public TaggedHolder(byte[] bytes) {
    this.kind = 28;
    this.primary = bytes;
  }

  public TaggedHolder(Function1 function, Function1 function1) {
    this.kind = 11;
    // Both functions are cast to Lambda, so a Function1 that isn't one fails here with
    // ClassCastException.
    this.primary = (Lambda) function;
    this.secondary = (Lambda) function1;
  }

  public TaggedHolder(MediaCodec.CryptoInfo cryptoInfo) {
    this.kind = 24;
    this.primary = cryptoInfo;
    // A pattern of zero encrypted and zero skipped blocks is kept in secondary alongside the
    // crypto info.
    this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
  }

  public TaggedHolder(Handler handler, RendererEventListener listener) {
    this.kind = 7;
    // A handler is only needed, and then required, when there is a listener.
    if (listener != null) {
      Objects.requireNonNull(handler);
    } else {
      handler = null;
    }
    this.primary = handler;
    this.secondary = listener;
  }

  public TaggedHolder(DiskStorage storage) {
    this.kind = 13;
    this.secondary = storage;
    // The empty list in primary is the collector that visitFile appends to.
    this.primary = new ArrayList<>();
  }

  public TaggedHolder(ElementList elements, int[] values) {
    this.kind = 22;
    this.primary = ImmutableLists.copyOf(elements);
    this.secondary = values;
  }

  public TaggedHolder(ExtensionConstructorSupplier supplier) {
    this.kind = 8;
    this.primary = supplier;
    // The flag starts clear, so the first createExtractor call attempts the constructor lookup.
    this.secondary = new AtomicBoolean(false);
  }
}
