/*
 * One class that serves four roles, chosen by the constructor; the nine Object fields take a
 * different meaning in each role. The no-argument form collects device properties, which build()
 * checks and turns into DeviceData. The settings form keeps its collaborators and holds the
 * current settings in an AtomicReference seeded with defaults; loadCachedSettings reads and
 * filters cached JSON. The provider form keeps value providers, and get() builds an Uploader from
 * them. The layout-node form tracks a chain of modifier nodes from a head in diskSpace to a tail
 * in ram, which dispatchPending and toString walk.
 */
package ui.layout;

import android.content.Context;
import android.util.Log;

import androidx.activity.result.d_2;

import app.di.CoreHelper;
import backends.BackendRegistry;
import base.Support;
import clocks.ClockProviders;
import common.DeviceData;
import common.NodeUtils;
import defaults.SettingsDefaults;
import enums.Ordinals;
import factory.InstanceFactory;
import inject.ValueProvider;
import modifier.ModifierElement;
import modifier.ModifierNode;
import persistence.EventStore;
import persistence.MetricsStore;
import runtime.SchedulerProvider;
import scheduling.Uploader;
import scheduling.WorkScheduler;
import settings.SettingsData;
import settings.SettingsRequest;
import settings.SettingsStore;
import synchronization.SyncGuard;
import tasks.TaskSource;
import time.Clock;
import util.CollectionArbiter;
import util.Strings;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class SettingsBuilder implements InstanceFactory {
    /**
     * Set by each constructor: 0 for the layout-node form, 1 for providers, 2 for the no-argument
     * form and 3 for settings. Only toString branches on it, so every other method relies on the
     * caller having used the matching constructor.
     */
    public final int mode;
    /**
     * These fields are cast at each use according to the role, so a value of the wrong type fails
     * with ClassCastException.
     */
    public Object arch;
    public Object model;
    public Object ram;
    public Object cores;
    public Object diskSpace;
    public Object simulator;
    public Object state;
    public Object manufacturer;
    public Object modelClass;

    public SettingsBuilder() {
        this.mode = 2;
    }

    /**
     * Rebinds a compat modifier node to a new element. Any other node type is rejected with
     * IllegalStateException. The method stores the element and its kind set from
     * NodeUtils.kindSetOf, and calls initialize(false) only when the node is already attached.
     */
    public static void completeWith(ModifierElement value, ModifierNode callback) {
        if (!(callback instanceof CompatModifierNode)) {
            throw new IllegalStateException("Check failed.");
        }
        CompatModifierNode compatNode = (CompatModifierNode) callback;
        compatNode.getClass();
        Support.requireParam(value, "value");
        compatNode.element = value;
        compatNode.kindSet = NodeUtils.kindSetOf(value);
        if (compatNode.isAttached) {
            compatNode.initialize(false);
        }
    }

    /**
     * Walks the chain from the head in diskSpace through child links and attaches each node that
     * is not yet attached. Nodes that are already attached are skipped, so a repeated call touches
     * only the new ones.
     */
    public final void dispatchPending() {
        ModifierNode callback = (ModifierNode) diskSpace;
        while (callback != null) {
            boolean attached = callback.isAttached;
            if (!attached) {
                if (!(!attached)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                // A node needs a coordinator before it can attach; otherwise IllegalStateException
                // stops the walk and later nodes stay unattached.
                if (!(callback.coordinator != null)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                // The flag is set before onAttach, so the callback already sees the node as
                // attached.
                callback.isAttached = true;
                callback.onAttach();
            }
            callback = callback.child;
        }
    }

    /**
     * Gathers the name of each missing property into a space-prefixed list, and an empty list
     * means all nine are set. For example, with model and ram null it throws IllegalStateException
     * with "Missing required properties: model ram". Each field is cast before its null check, so
     * a value of the wrong boxed type throws ClassCastException instead.
     */
    public final DeviceData build() {
        String string = (Integer) arch == null ? " arch" : "";
        if ((String) model == null) {
            string = string.concat(" model");
        }
        if ((Integer) cores == null) {
            string = Strings.concat(string, " cores");
        }
        if ((Long) ram == null) {
            string = Strings.concat(string, " ram");
        }
        if ((Long) diskSpace == null) {
            string = Strings.concat(string, " diskSpace");
        }
        if ((Boolean) simulator == null) {
            string = Strings.concat(string, " simulator");
        }
        if ((Integer) state == null) {
            string = Strings.concat(string, " state");
        }
        if ((String) manufacturer == null) {
            string = Strings.concat(string, " manufacturer");
        }
        if ((String) modelClass == null) {
            string = Strings.concat(string, " modelClass");
        }
        if (string.isEmpty()) {
            // Unboxing cannot meet null here, because every field passed the checks above.
            return new DeviceData((Integer) arch, (String) model, ((Integer) cores).intValue(), ((Long) ram).longValue(), ((Long) diskSpace).longValue(), ((Boolean) simulator).booleanValue(), ((Integer) state).intValue(), (String) manufacturer, (String) modelClass);
        }
        throw new IllegalStateException("Missing required properties:".concat(string));
    }

    /**
     * Returns cached settings, or null. When Ordinals.matches(2, status) holds, the cache is
     * skipped. When matches(3, status) holds, any parsed entry is returned even if it has expired.
     * Otherwise only an entry with expiresAtMillis at or after the current time is returned. For
     * example, an expiry of 1000 with a current time of 1500 gives null normally but the entry
     * under status 3. Parse failures and exceptions are logged and also give null.
     */
    public final SettingsData loadCachedSettings(int cacheStatus) {
        SettingsData cached = null;
        try {
            if (!Ordinals.matches(2, cacheStatus)) {
                // In the settings form, diskSpace holds the cache store and cores holds the
                // parser.
                JSONObject json = ((SettingsStore) diskSpace).readCachedJson();
                if (json != null) {
                    SettingsData settings = ((SettingsStore) cores).parse(json);
                    if (settings != null) {
                        json.toString();
                        ((CoreHelper) ram).getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!Ordinals.matches(3, cacheStatus)) {
                            if (settings.expiresAtMillis >= currentTimeMillis) {
                                cached = settings;
                            }
                        } else {
                            cached = settings;
                        }
                    } else {
                        Log.e("FirebaseCrashlytics", "Failed to parse cached settings data.", null);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
        }
        return cached;
    }

    /**
     * Builds a new Uploader on each call. It calls get() on all nine fields as ValueProviders and
     * casts each result to the matching constructor parameter, so it depends on the field layout
     * of the provider form.
     */
    @Override
    public final Object get() {
        return new Uploader((Context) ((ValueProvider) arch).get(), (BackendRegistry) ((ValueProvider) model).get(), (EventStore) ((ValueProvider) cores).get(), (WorkScheduler) ((ValueProvider) ram).get(), (Executor) ((ValueProvider) diskSpace).get(), (SyncGuard) ((ValueProvider) simulator).get(), (Clock) ((ValueProvider) state).get(), (Clock) ((ValueProvider) manufacturer).get(), (MetricsStore) ((ValueProvider) modelClass).get());
    }

    /**
     * Only the layout-node form prints the chain; the other roles fall back to Object.toString.
     */
    public final String toString() {
        String stringBuilder;
        switch (this.mode) {
            case 0:
                StringBuilder stringBuilder2 = new StringBuilder("[");
                ModifierNode callback = (ModifierNode) diskSpace;
                ModifierNode callback2 = (ModifierNode) ram;
                // Lists the nodes from the head up to, but not including, the tail, and a head
                // equal to the tail gives "[]". For example, head A, then B, then tail T gives
                // "[A,B]": after B the child is T, so the loop breaks before writing another
                // comma.
                if (callback != callback2) {
                    while (true) {
                        if (callback != null && callback != callback2) {
                            stringBuilder2.append(String.valueOf(callback));
                            if (callback.child == callback2) {
                                break;
                            } else {
                                stringBuilder2.append(",");
                            }
                            callback = callback.child;
                        } else {
                            // The chain ended before reaching the tail: no closing bracket
                            stringBuilder = stringBuilder2.toString();
                            Support.requireValue(stringBuilder, "StringBuilder().apply(builderAction).toString()");
                            return stringBuilder;
                        }
                    }
                }
                stringBuilder2.append("]");
                stringBuilder = stringBuilder2.toString();
                Support.requireValue(stringBuilder, "StringBuilder().apply(builderAction).toString()");
                break;
            default:
                stringBuilder = super.toString();
                break;
        }
        return stringBuilder;
    }

    /**
     * Settings form: manufacturer becomes an AtomicReference preloaded with
     * SettingsDefaults.defaultSettings(coreHelper), and modelClass becomes an AtomicReference
     * holding a new TaskSource.
     */
    public SettingsBuilder(Context context, SettingsRequest request, CoreHelper coreHelper, SettingsStore parser, SettingsStore cacheStore, d_2 requestCall, CollectionArbiter arbiter) {
        this.mode = 3;
        this.manufacturer = new AtomicReference();
        this.modelClass = new AtomicReference(new TaskSource());
        this.arch = context;
        this.model = request;
        this.ram = coreHelper;
        this.cores = parser;
        this.diskSpace = cacheStore;
        this.simulator = requestCall;
        this.state = arbiter;
        ((AtomicReference) this.manufacturer).set(SettingsDefaults.defaultSettings(coreHelper));
    }

    /**
     * Layout-node form: model and cores share one InnerCoordinator. Head and tail both start as
     * its tail node, so toString prints "[]" at first.
     */
    public SettingsBuilder(UiNode layoutNode) {
        this.mode = 0;
        Support.requireParam(layoutNode, "layoutNode");
        this.arch = layoutNode;
        InnerCoordinator coordinator = new InnerCoordinator((UiNode) this.arch);
        this.model = coordinator;
        this.cores = coordinator;
        this.diskSpace = this.ram = coordinator.tailNode;
    }

    /**
     * Provider form: state and manufacturer come from ClockProviders.eventClock and
     * Support.defaultClock rather than from parameters, so seven providers fill nine fields.
     */
    public SettingsBuilder(ValueProvider contextProvider, ValueProvider registryProvider, ValueProvider storeProvider, SchedulerProvider schedulerProvider, ValueProvider executorProvider, ValueProvider guardProvider, ValueProvider metricsProvider) {
        SettingsDefaults eventClock = ClockProviders.eventClock;
        CoreHelper coreHelper = Support.defaultClock;
        this.mode = 1;
        this.arch = contextProvider;
        this.model = registryProvider;
        this.cores = storeProvider;
        this.ram = schedulerProvider;
        this.diskSpace = executorProvider;
        this.simulator = guardProvider;
        this.state = eventClock;
        this.manufacturer = coreHelper;
        this.modelClass = metricsProvider;
    }

    /**
     * Reads the current settings from the AtomicReference built by the settings constructor. In
     * the layout-node and no-argument forms manufacturer is null, so this call throws
     * NullPointerException.
     */
    public final SettingsData getSettings() {
        return (SettingsData) ((AtomicReference) this.manufacturer).get();
    }
}
