package app.callbacks;

import net.Agent;

import org.json.JSONObject;

/**
 * JSON回调接口
 */
public interface JsonCallback {

    /**
     * JSON结果回调
     * @param json JSON结果
     */
    boolean onJsonResult(Agent agent, JSONObject json);
}
