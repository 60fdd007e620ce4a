// Stand-in for CC's CC class (com.billy.cc): one call of a component action, sync or async, by call id.
package com.billy.cc.core.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class CC {
    private static final String TAG = "ComponentCaller";
    private static final Map<String, CC> RUNNING = new ConcurrentHashMap<>();
    private static final List<IGlobalCCInterceptor> GLOBAL_INTERCEPTORS = new ArrayList<>();
    private static final AtomicInteger COUNTER = new AtomicInteger();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "cc-call");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile boolean debug;
    private static volatile boolean verboseLog;
    private static volatile boolean remoteCC;

    private final String componentName;
    private final String actionName;
    private final Context context;
    private final Map<String, Object> params;
    private final List<ICCInterceptor> interceptors;
    private final String callId;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile CCResult result;

    private CC(Builder builder) {
        componentName = builder.componentName;
        actionName = builder.actionName;
        context = builder.context;
        params = builder.params;
        interceptors = builder.interceptors;
        callId = componentName + ":" + System.currentTimeMillis() + ":" + COUNTER.incrementAndGet();
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    public static void enableDebug(boolean enable) {
        debug = enable;
    }

    public static void enableVerboseLog(boolean enable) {
        verboseLog = enable;
    }

    /** Calls between processes are not made here; the flag is only kept. */
    public static void enableRemoteCC(boolean enable) {
        remoteCC = enable;
    }

    public static void registerGlobalInterceptor(IGlobalCCInterceptor interceptor) {
        synchronized (GLOBAL_INTERCEPTORS) {
            GLOBAL_INTERCEPTORS.add(interceptor);
            Collections.sort(GLOBAL_INTERCEPTORS, (a, b) -> Integer.compare(b.priority(), a.priority()));
        }
    }

    /** Ends the running call with this id; a finished or unknown id is ignored. */
    public static void sendCCResult(String callId, CCResult result) {
        CC cc = callId == null ? null : RUNNING.get(callId);
        if (cc == null) {
            log("sendCCResult: no running call " + callId + " for " + result);
            return;
        }
        cc.finish(result != null ? result : CCResult.error("null result"));
    }

    public static void cancel(String callId) {
        CC cc = callId == null ? null : RUNNING.get(callId);
        if (cc != null) cc.cancel();
    }

    static CC getRunning(String callId) {
        return callId == null ? null : RUNNING.get(callId);
    }

    /** Runs the call on this thread and waits for its result. */
    public CCResult call() {
        RUNNING.put(callId, this);
        return runChain();
    }

    /** Runs the call on a worker thread; the callback gets the result there. Returns the call id. */
    public String callAsync(IComponentCallback callback) {
        RUNNING.put(callId, this);
        EXECUTOR.execute(() -> {
            CCResult ccResult = runChain();
            if (callback != null) callback.onResult(this, ccResult);
        });
        return callId;
    }

    public void cancel() {
        finish(CCResult.error(CCResult.CODE_ERROR_CANCELED, "call canceled"));
    }

    private CCResult runChain() {
        List<ICCInterceptor> chain = new ArrayList<>();
        synchronized (GLOBAL_INTERCEPTORS) {
            chain.addAll(GLOBAL_INTERCEPTORS);
        }
        chain.addAll(interceptors);
        CCResult ccResult;
        try {
            ccResult = new Chain(this, chain).proceed();
        } catch (RuntimeException e) {
            Log.e(TAG, "call " + this + " failed", e);
            ccResult = CCResult.error(e.toString());
        }
        // An interceptor may answer without proceeding, or hand back another result than the component's.
        finish(ccResult);
        result = ccResult;
        log("result of " + this + ": " + ccResult);
        return ccResult;
    }

    /** The end of the chain: the component named by the call answers the action. */
    CCResult callComponent() {
        IComponent component = ComponentManager.get(componentName);
        if (component == null) {
            finish(CCResult.error(CCResult.CODE_ERROR_NO_COMPONENT_FOUND, "no component named " + componentName));
            return result;
        }
        boolean onMainThread = component instanceof IMainThread
                && Boolean.TRUE.equals(((IMainThread) component).shouldActionRunOnMainThread(actionName, this));
        if (onMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> onCall(component));
        } else {
            onCall(component);
        }
        try {
            // Waits with no time limit, because this stub's Builder has no timeout, unlike CC,
            // whose calls can be bounded by a timeout set on the builder.
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            finish(CCResult.error(CCResult.CODE_ERROR_CANCELED, "interrupted"));
        }
        return result;
    }

    private void onCall(IComponent component) {
        log("onCall " + component.getName() + " " + this);
        boolean resultLater;
        try {
            resultLater = component.onCall(this);
        } catch (RuntimeException e) {
            Log.e(TAG, "component " + componentName + " failed", e);
            finish(CCResult.error(e.toString()));
            return;
        }
        if (!resultLater && !isFinished()) {
            finish(CCResult.error(CCResult.CODE_ERROR_CALLBACK_NOT_INVOKED,
                    componentName + " returned false without sending a result for " + actionName));
        }
    }

    private synchronized void finish(CCResult ccResult) {
        if (isFinished()) return;
        result = ccResult;
        RUNNING.remove(callId);
        done.countDown();
    }

    boolean isFinished() {
        return done.getCount() == 0;
    }

    CCResult getResult() {
        return result;
    }

    public String getCallId() {
        return callId;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getActionName() {
        return actionName;
    }

    /** The context given to the builder, else the application. */
    public Context getContext() {
        return context != null ? context : ComponentManager.application();
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamItem(String key) {
        return (T) params.get(key);
    }

    public <T> T getParamItem(String key, T defaultValue) {
        T value = getParamItem(key);
        return value != null ? value : defaultValue;
    }

    public <T> T getParamItemWithNoKey() {
        return getParamItem(CCResult.KEY_NULL);
    }

    public <T> T getParamItemWithNoKey(T defaultValue) {
        return getParamItem(CCResult.KEY_NULL, defaultValue);
    }

    private static void log(String message) {
        if (debug || verboseLog) Log.d(TAG, message);
    }

    @Override
    public String toString() {
        return "CC{" + componentName + "/" + actionName + ", callId=" + callId + ", params=" + params + "}";
    }

    public static class Builder {
        private final String componentName;
        private String actionName;
        private Context context;
        private final Map<String, Object> params = new HashMap<>();
        private final List<ICCInterceptor> interceptors = new ArrayList<>();

        private Builder(String componentName) {
            this.componentName = componentName;
        }

        public Builder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /** Replaces the keyed params; the unkeyed one stays. */
        public Builder setParams(Map<String, ?> params) {
            Object noKey = this.params.get(CCResult.KEY_NULL);
            this.params.clear();
            if (params != null) this.params.putAll(params);
            if (noKey != null) this.params.put(CCResult.KEY_NULL, noKey);
            return this;
        }

        public Builder setParamWithNoKey(Object param) {
            params.put(CCResult.KEY_NULL, param);
            return this;
        }

        public Builder addInterceptor(ICCInterceptor interceptor) {
            if (interceptor != null) interceptors.add(interceptor);
            return this;
        }

        public CC build() {
            return new CC(this);
        }
    }
}
