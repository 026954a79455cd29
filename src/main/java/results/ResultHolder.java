/*
 * values starts empty and is filled in place; a HashMap accepts null keys and values.
 */
package results;

import java.util.HashMap;
import java.util.Map;

// The results gathered so far, by key.
public class ResultHolder {
    public final Map<String, Object> values = new HashMap<>();
}
