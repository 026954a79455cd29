/*
 * params starts empty and is final, so the map is filled in place; name may stay null.
 */
package results;

import java.util.HashMap;
import java.util.Map;

// A profile's name and parameters as they are gathered.
public class ProfileData {
    public String name;
    public final Map<String, String> params = new HashMap<>();
}
