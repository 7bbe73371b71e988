// Part of the update library (not served): reads the check response into an UpdateInfo.
package contract;

import http.UpdateInfo;

public abstract class UpdateParser {
    public abstract UpdateInfo parse(String response);
}
