/*
 * Adds emoji support to an EditText's key listener, input connection and text watcher through an
 * EmojiEditDelegate held in helper. The three-argument constructor stores other views in the same
 * fields. The methods cast view to EditText and helper to EmojiEditDelegate, so they need an
 * instance built from an EditText.
 */
package app.databinding;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.EmojiCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import emoji.EmojiAwareInputConnection;
import emoji.EmojiAwareKeyListener;
import emoji.EmojiAwareTextWatcher;
import emoji.EmojiEditDelegate;
import styleable.StyleableIds;
import validation.Validate;

public final class EmojiEditTextHelper {
    public final View view;
    public final Object helper;

    public KeyListener wrapKeyListener(KeyListener listener) {
        // Number key listeners are returned unwrapped on both paths. Any other listener that is
        // not null and not already emoji-aware is wrapped in an EmojiAwareKeyListener, so a
        // listener is never wrapped twice.
        if (!(listener instanceof NumberKeyListener)) {
            ((EmojiEditDelegate) this.helper).internal.getClass();
            if (listener instanceof EmojiAwareKeyListener) {
                return listener;
            }
            if (listener == null) {
                return null;
            }
            if (listener instanceof NumberKeyListener) {
                return (NumberKeyListener) listener;
            }
            return new EmojiAwareKeyListener(listener);
        }
        return (NumberKeyListener) listener;
    }

    public void readAttributes(AttributeSet attributeSet, int defStyleAttr) {
        boolean z;
        TypedArray p = ((EditText) this.view).getContext().obtainStyledAttributes(attributeSet, StyleableIds.attrIdsI, defStyleAttr, 0);
        int index = 14;
        try {
            // With no value for the attribute the result is true, and getBoolean also defaults to
            // true, so emoji stays enabled unless the style gives false.
            if (!p.hasValue(index)) {
                z = true;
            } else {
                z = p.getBoolean(index, true);
            }
        } finally {
            // Recycling in finally returns the TypedArray even when reading throws, and does so
            // before setEmojiEnabled runs.
            p.recycle();
        }
        setEmojiEnabled(z);
    }

    public EmojiAwareInputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditDelegate delegate = (EmojiEditDelegate) this.helper;
        if (inputConnection != null) {
            EmojiEditDelegate.Internal internal = delegate.internal;
            internal.getClass();
            // An input connection that is already emoji-aware is reused rather than wrapped again;
            // a null one stays null, and null is returned.
            inputConnection = inputConnection instanceof EmojiAwareInputConnection ? inputConnection : new EmojiAwareInputConnection(internal.editText, inputConnection, editorInfo);
        } else {
            delegate.getClass();
        }
        return (EmojiAwareInputConnection) inputConnection;
    }

    public void setEmojiEnabled(boolean enabled) {
        EmojiAwareTextWatcher watcher = ((EmojiEditDelegate) this.helper).internal.textWatcher;
        // An unchanged state makes this a no-op. On a change, the watcher's init callback, if any,
        // is removed via EmojiCompat while its write lock is held, and the unlock in finally runs
        // even if the removal throws.
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiCompat emojiCompat = EmojiCompat.get();
                EmojiAwareTextWatcher.LoadCallback callback = watcher.initCallback;
                emojiCompat.getClass();
                Validate.notNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock reentrantReadWriteLock = emojiCompat.a;
                reentrantReadWriteLock.writeLock().lock();
                try {
                    emojiCompat.b.remove(callback);
                } finally {
                    reentrantReadWriteLock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            // Only enabling pushes EmojiCompat's current load state to the edit text; disabling
            // just clears the flag.
            if (enabled) {
                EmojiAwareTextWatcher.applyLoadState(watcher.editText, EmojiCompat.get().getLoadState());
            }
        }
    }

    public EmojiEditTextHelper(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView) {
        this.view = constraintLayout2;
        this.helper = recyclerView;
    }

    public EmojiEditTextHelper(EditText editText) {
        this.view = editText;
        this.helper = new EmojiEditDelegate(editText);
    }
}
