/*
 * Loads city data bundled as an app asset: the file "city.json" is read into one string, which is
 * parsed as a JSON array whose objects are each converted to a City by Gson. Read and parse
 * failures are logged and swallowed, so callers get an empty or partial list rather than an
 * exception.
 */
package app.city.loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityLoader {

    private String readAsset(Context context, String fileName) {
        StringBuilder result = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are appended without separators, so line breaks are lost; JSON parsing
                // does not depend on them.
                result.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("ccc", "GetJsonDataUtil.getJson: " + e.getMessage());
        }

        // After an IOException this returns whatever was read so far, possibly an empty string.
        return result.toString();
    }

    // Each element of the JSON array is mapped to one City entry.
    private List<City> parseCities(String response) {
        List<City> cityList = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(response);
            Gson gson = new Gson();
            // Any exception, including a null from optJSONObject for a non-object element, ends
            // the loop, leaving the entries added before it.
            for (int i = 0; i < array.length(); i++) {
                JSONObject province = array.optJSONObject(i);
                cityList.add(gson.fromJson(province.toString(), City.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("ccc", "GetJsonDataUtil.parseData: " + e.getMessage());
        }
        return cityList;
    }

    public List<City> loadCities(Context context) {
        String cityContent = new CityLoader().readAsset(context, "city.json");
        return parseCities(cityContent);
    }
}
