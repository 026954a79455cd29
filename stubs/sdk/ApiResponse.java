// Stand-in for the Facebook SDK's graph response: the JSON body, null when nothing came back.
package sdk;

import org.json.JSONObject;

public class ApiResponse {
    public final JSONObject jsonObject;

    public ApiResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
