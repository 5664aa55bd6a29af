/*
 * A small stand-in for Flow 0.x, written for this project from its callers: ties a Flow to an
 * activity's life cycle, its saved state and its getSystemService.
 */
package flow;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FlowDelegate {

    private static final String HISTORY_KEY = "flow.FlowDelegate.HISTORY";

    /** Keeps the Flow across a configuration change. */
    public static final class NonConfigurationInstance {
        final Flow flow;

        NonConfigurationInstance(Flow flow) {
            this.flow = flow;
        }
    }

    private final Flow flow;
    private final Flow.Dispatcher dispatcher;
    private final StateParceler parceler;

    private FlowDelegate(Flow flow, Flow.Dispatcher dispatcher, StateParceler parceler) {
        this.flow = flow;
        this.dispatcher = dispatcher;
        this.parceler = parceler;
    }

    /**
     * The Flow is the retained one, else one on the history saved in savedInstanceState or put in
     * the intent, else on defaultHistory. The dispatcher is set at once, so the top is shown.
     */
    public static FlowDelegate onCreate(NonConfigurationInstance nonConfigurationInstance, Intent intent,
                                        Bundle savedInstanceState, StateParceler parceler,
                                        History defaultHistory, Flow.Dispatcher dispatcher) {
        Flow flow;
        if (nonConfigurationInstance != null) {
            flow = nonConfigurationInstance.flow;
        } else {
            History history = load(savedInstanceState, parceler);
            if (history == null && intent != null) {
                history = load(intent.getExtras(), parceler);
            }
            flow = new Flow(history != null ? history : defaultHistory);
        }
        flow.setDispatcher(dispatcher);
        return new FlowDelegate(flow, dispatcher, parceler);
    }

    public void onNewIntent(Intent intent) {
        History history = load(intent.getExtras(), parceler);
        if (history != null) {
            flow.setHistory(history, Flow.Direction.REPLACE);
        }
    }

    public NonConfigurationInstance onRetainNonConfigurationInstance() {
        return new NonConfigurationInstance(flow);
    }

    public void onResume() {
        flow.setDispatcher(dispatcher);
    }

    public void onPause() {
        flow.removeDispatcher(dispatcher);
    }

    /** True when Flow went back. */
    public boolean onBackPressed() {
        return flow.goBack();
    }

    public void onSaveInstanceState(Bundle outState) {
        ArrayList<Parcelable> saved = new ArrayList<>();
        for (Object entry : flow.getHistory()) {
            saved.add(parceler.wrap(entry));
        }
        outState.putParcelableArrayList(HISTORY_KEY, saved);
    }

    /** The Flow for Flow.get(context); null for any other name. */
    public Object getSystemService(String name) {
        return Flow.SERVICE_NAME.equals(name) ? flow : null;
    }

    private static History load(Bundle bundle, StateParceler parceler) {
        ArrayList<Parcelable> saved = bundle == null ? null : bundle.<Parcelable>getParcelableArrayList(HISTORY_KEY);
        if (saved == null || saved.isEmpty()) {
            return null;
        }
        ArrayList<Object> entries = new ArrayList<>();
        for (Parcelable parcelable : saved) {
            entries.add(parceler.unwrap(parcelable));
        }
        return new History(entries);
    }
}
