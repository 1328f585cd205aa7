package app.ads;

import app.events.EventCallback;
import app.events.EventData;

public final class ImeListenerAdapter implements EventCallback {
    public final androidx.core.view.inputmethod.CallbackHelper delegate;
public ImeListenerAdapter(androidx.core.view.inputmethod.CallbackHelper listener){
    this.delegate = listener;
}




    @Override
    public void onEvent(EventData event) {
        // Forwards every event unchanged to the wrapped delegate's onEvent method.
        delegate.onEvent(event);
    }
}
