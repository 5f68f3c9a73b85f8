package params;

import CoroutineCallbacks.Callback;

import java.util.Map;

/**
 * The parameters of one session request that CountdownController.schedule fills and hands to its
 * two coroutines: the session, the request key, the completion callback and the extras.
 */
public final class HelloParams {
    public Object payload;
    public String key;
    public Callback completion;
    public Map<String, Object> extras;
}
