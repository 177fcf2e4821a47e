/*
 * Holds the fields of one app event and formats them as a single comma-separated line. toString
 * stamps the line with the time of the call, not the time the entry was built, and then adds the
 * ids and the event name as given, followed by the three data fields.
 */
package app.log;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import common.util.StringUtils;

public final class LogEntry {
    public String appId = null;
    public String eventName = null;
    public String userId = null;
    public String sessionId = null;
    public String data1 = null;
    public String data2 = null;
    public String data3 = null;

    public LogEntry(String aAppId, String aName, String aUserId,
                    String aSessionId, String aData1, String aData2, String aData3) {
        appId = aAppId;
        eventName = aName;
        userId = aUserId;
        sessionId = aSessionId;
        data1 = aData1;
        data2 = aData2;
        data3 = aData3;
    }

    @Override
    public final String toString() {
        // The stamp is 17 digits, from year down to millisecond, in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Calendar calendar = Calendar.getInstance();
        String date = sdf.format(calendar.getTime());

        // Values are joined with bare commas and no escaping, so a comma inside a value adds a
        // column, and a null field prints as the text null.
        StringBuffer sb = (new StringBuffer(date)).append("," + appId).append("," + eventName).append("," + userId).append("," + sessionId);
        // The data fields are cut to their first 20 characters
        StringBuffer sbFinal = sb.append("," + (!StringUtils.isEmpty(data1) && data1.length() >= 20 ? data1.substring(0, 20) : data1)).append("," + (!StringUtils.isEmpty(data2) && data2.length() >= 20 ? data2.substring(0, 20) : data2)).append("," + (!StringUtils.isEmpty(data3) && data3.length() >= 20 ? data3.substring(0, 20) : data3));
        return sbFinal.toString();
    }
}
