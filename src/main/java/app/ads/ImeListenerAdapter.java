package app.ads;

import app.events.EventCallback;
import app.events.EventData;

public final class ImeListenerAdapter implements EventCallback {
    public final androidx.core.view.inputmethod.b_2 delegate;
public ImeListenerAdapter(androidx.core.view.inputmethod.b_2 listener){
    this.delegate = listener;
}




    @Override
    public void onEvent(EventData event) {
        // Forwards every event unchanged to the wrapped delegate's e method.
        delegate.e(event);
    }
}
