/*
 * Connects a text field to Android's InputMethodManager for one View. Start, show, hide and stop
 * calls do not reach the IME right away. Each one appends an InputRequest to requestQueue and,
 * only while pendingFlush is null, schedules one FlushRunnable on a Choreographer-backed executor.
 * onValueChanged reports value changes to the IME, either as selection and extracted-text updates
 * to each live session or as a full restartInput. updateEditorState stores layout data in
 * editorState under its lock and forwards it only when that state is focused or active.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PlatformTextInputService implements TextInputService {
    public final View view;
    public final DataSource inputMethodHolder;
    public final ChoreographerExecutor dispatcher;
    public ActionHandler onEditCommand;
    public ActionHandler onImeAction;
    public TextFieldValue value;
    public ImeOptions imeOptions;
    /**
     * Weak references to input sessions; a cleared reference is skipped during iteration, not
     * removed.
     */
    public final ArrayList inputSessions;
    public final LazyValue2 focusState;
    public final EditorState editorState;
    public final NodeList requestQueue;
    public boolean started;
    public Rect cursorRect;
    /**
     * Set when a flush runnable is scheduled; while it is non-null, enqueueRequest only adds to
     * the queue.
     */
    public FlushRunnable pendingFlush;

    public PlatformTextInputService(
            View view,
            ViewHost viewHost
    ) {
        DataSource dataSource = new DataSource(view);
        Choreographer choreographer = Choreographer.getInstance();
        ChoreographerExecutor executor = new ChoreographerExecutor(choreographer, (byte) 0);
        this.view = view;
        this.inputMethodHolder = dataSource;
        this.dispatcher = executor;
        // Placeholder callbacks are used until startInput supplies real ones, and stopInput swaps
        // in the closed variants.
        this.onEditCommand = TextFieldDefaults.EMPTY_EDIT_COMMAND;
        this.onImeAction = TextFieldDefaults.EMPTY_IME_ACTION;
        this.value = new TextFieldValue("", TextRange.zero, 4);
        this.imeOptions = ImeOptions.DEFAULT;
        this.inputSessions = new ArrayList();
        SwitchLambda2 lambda = new SwitchLambda2(this, (byte) 14);
        this.focusState = ThemeResolver.lazy(LazyMode.NONE, lambda);
        this.editorState = new EditorState(viewHost, dataSource);
        // The request queue is backed by an initial array of 16 slots.
        this.requestQueue = new NodeList(new InputRequest[16]);
    }

    @Override
    public final void startInput(
            TextFieldValue value,
            ImeOptions imeOptions,
            EditCommandCallback onEditCommand,
            ImeActionCallback onImeAction
    ) {
        // started, value, options and both callbacks are replaced before the StartInput request is
        // queued; restartInput2 queues the same request but keeps all of them as they are.
        this.started = true;
        this.value = value;
        this.imeOptions = imeOptions;
        this.onEditCommand = onEditCommand;
        this.onImeAction = onImeAction;
        this.enqueueRequest(InputRequest.StartInput);
    }

    @Override
    public final void updateEditorState(
            TextFieldValue value,
            TextLayout2 textLayout,
            TextLayoutInput layoutInput,
            KeyboardAction keyboardAction,
            BoundingBox innerBounds,
            BoundingBox outerBounds
    ) {
        // All six fields are replaced together under the state's lock, so a reader holding that
        // lock sees one consistent set. When the state is neither focused nor active the data is
        // only stored; otherwise flushUpdate runs while the lock is still held.
        EditorState state = this.editorState;
        synchronized (state.lock) {
            state.value = value;
            state.textLayout = textLayout;
            state.layoutInput = layoutInput;
            state.keyboardAction = keyboardAction;
            state.innerBounds = innerBounds;
            state.outerBounds = outerBounds;
            if (!state.focused) {
                if (!state.active) {
                    return;
                }
            }
            state.flushUpdate();
        }
    }

    @Override
    public final void restartInput2() {
        this.enqueueRequest(InputRequest.StartInput);
    }

    @Override
    public final void onValueChanged(
            TextFieldValue oldValue,
            TextFieldValue newValue
    ) {
        // changed compares the stored value with newValue before this.value is overwritten; it is
        // 1 when the selection or the composition differs.
        boolean selectionEqual = TextRange.equalsRange(this.value.selection, newValue.selection);
        int changed = 0;
        if (!selectionEqual || !ObjectEquality.equal(this.value.composition, newValue.composition)) {
            changed = 1;
        }
        this.value = newValue;
        // Every live session gets newValue before the method decides what to tell the IME.
        int size = this.inputSessions.size();
        for (int k = 0; k < size; k++) {
            InputSession session = (InputSession)
                    ((WeakReference) this.inputSessions.get(k)).get();
            if (session != null) {
                session.value = newValue;
            }
        }
        EditorState state = this.editorState;
        synchronized (state.lock) {
            // Cached layout data is cleared until updateEditorState supplies it again;
            // keyboardAction resets to NO_OP rather than null.
            state.value = null;
            state.textLayout = null;
            state.layoutInput = null;
            state.keyboardAction = StateOperation.NO_OP;
            state.innerBounds = null;
            state.outerBounds = null;
        }
        boolean sameValue = ObjectEquality.equal(oldValue, newValue);
        int index = -1;
        // When oldValue equals newValue, the IME hears only about a selection or composition
        // change, and hears nothing when changed is 0.
        if (sameValue) {
            // Same value: only the selection or composition may need to be reported.
            if (changed != 0) {
                DataSource dataSource = this.inputMethodHolder;
                TextRange composition = this.value.composition;
                int selStart = TextRange.getMin(newValue.selection);
                int selEnd = TextRange.getMax(newValue.selection);
                // A missing composition is reported as -1 for both start and end, so a cursor at 4
                // with no composition sends (4, 4, -1, -1).
                int compStart = composition != null ? TextRange.getMin(composition.packed) : -1;
                if (composition != null) {
                    index = TextRange.getMax(composition.packed);
                }
                ((InputMethodManager) ((LazyValue2) dataSource.inputMethodManager).getValue()).updateSelection(
                        (View) dataSource.view, selStart, selEnd, compStart,
                        index
                );
                return;
            }
            return;
        }
        // This branch runs when oldValue is null, or when the text is unchanged and either the
        // selection moved or the composition stayed the same. For example, equal text and an equal
        // selection with a changed composition falls through to the restart below.
        if (oldValue == null || (ObjectEquality.equal(oldValue.annotatedText.text, newValue.annotatedText.text) && (!TextRange.equalsRange(oldValue.selection, newValue.selection) || ObjectEquality.equal(oldValue.composition, newValue.composition)))) {
            int sessionCount = this.inputSessions.size();
            for (int k = 0; k < sessionCount; ++k) {
                InputSession session = (InputSession)
                        ((WeakReference) this.inputSessions.get(k)).get();
                if (session != null) {
                    TextFieldValue current = this.value;
                    DataSource dataSource = this.inputMethodHolder;
                    // Only active sessions are updated. Each one sends its own extracted text if
                    // it asked for it, tagged with its extractedToken, and then the current
                    // selection and composition bounds.
                    if (session.active) {
                        session.value = current;
                        if (session.extractedTextRequested) {
                            int token = session.extractedToken;
                            ExtractedText text = IconSet.toExtractedText(current);
                            ((InputMethodManager) ((LazyValue2) dataSource.inputMethodManager).getValue()).updateExtractedText(
                                    (View) dataSource.view, token,
                                    text
                            );
                        }
                        TextRange composition = current.composition;
                        long selection = current.selection;
                        int compStart = composition != null ? TextRange.getMin(composition.packed) : -1;
                        TextRange composition2 = current.composition;
                        int compEnd = composition2 != null ? TextRange.getMax(composition2.packed) : -1;
                        int selStart = TextRange.getMin(selection);
                        int selEnd = TextRange.getMax(selection);
                        ((InputMethodManager) ((LazyValue2) dataSource.inputMethodManager).getValue()).updateSelection(
                                (View) dataSource.view, selStart, selEnd,
                                compStart, compEnd
                        );
                    }
                }
            }
            return;
        }
        // Text changed, or the composition changed with the selection unchanged: restart the IME.
        DataSource dataSource = this.inputMethodHolder;
        ((InputMethodManager) ((LazyValue2) dataSource.inputMethodManager).getValue()).restartInput((View) dataSource.view);
    }

    @Override
    public final void showKeyboard() {
        this.enqueueRequest(InputRequest.ShowKeyboard);
    }

    @Override
    public final void hideKeyboard() {
        this.enqueueRequest(InputRequest.HideKeyboard);
    }

    @Override
    public final void stopInput() {
        // started turns false and the callbacks become the closed variants at once, before
        // StopInput is queued.
        this.started = false;
        this.onEditCommand = TextFieldDefaults.CLOSED_EDIT_COMMAND;
        this.onImeAction = TextFieldDefaults.CLOSED_IME_ACTION;
        this.cursorRect = null;
        this.enqueueRequest(InputRequest.StopInput);
    }

    @Override
    public final void updateCursorRect(BoundingBox bounds) {
        // Each edge is rounded to an int before the Rect is stored.
        this.cursorRect = new Rect(
                ButtonContent.roundToInt(bounds.left), ButtonContent.roundToInt(bounds.top),
                ButtonContent.roundToInt(bounds.right), ButtonContent.roundToInt(bounds.bottom)
        );
        // The rect is always stored, but the view is asked to bring it on screen only while no
        // input session exists. A copy is passed, not cursorRect itself.
        if (!this.inputSessions.isEmpty()) {
            return;
        }
        Rect cursor = this.cursorRect;
        if (cursor == null) {
            return;
        }
        Rect rect = new Rect(cursor);
        this.view.requestRectangleOnScreen(rect);
    }

    /**
     * Appends the request. With no flush pending, a new FlushRunnable goes to the executor and
     * becomes pendingFlush, so requests made before that field is cleared share one runnable.
     */
    public final void enqueueRequest(InputRequest request) {
        this.requestQueue.add(request);
        if (this.pendingFlush == null) {
            FlushRunnable flush = new FlushRunnable(this, (byte) 4);
            this.dispatcher.execute(flush);
            this.pendingFlush = flush;
        }
    }
}
