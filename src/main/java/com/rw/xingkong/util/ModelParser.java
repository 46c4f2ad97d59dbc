/*
 * Reads one field out of a JSON response string: either the "data" array as JSON text or the "msg"
 * value. Any JSONException is printed, and the method returns "".
 */
package com.rw.xingkong.util;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelParser  {

    public static String parseDataJson(String s){
        String strData = "";
        JSONObject mJsonObject;
        try {
            mJsonObject = new JSONObject(s);
            // getJSONArray throws when "data" is missing or not an array, and the catch then
            // returns "". For {"data":[1,2]} the result is "[1,2]".
            if(null != mJsonObject.getJSONArray("data")){
                strData = mJsonObject.getJSONArray("data")
                        .toString();

            }
        } catch (JSONException e) {
            e.printStackTrace();
            return strData;
        }
        return strData;
    }
    public static String parseMsgJson(String s){
        String strData = "";
        JSONObject mJsonObject;
        try {
            mJsonObject = new JSONObject(s);
            // getString turns non-string values into text, so {"msg":5} gives "5"; a missing "msg"
            // throws and yields "".
            if(null != mJsonObject.getString("msg")){
                strData = mJsonObject.getString("msg");

            }
        } catch (JSONException e) {
            e.printStackTrace();
            return strData;
        }
        return strData;
    }
}
