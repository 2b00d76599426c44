package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * A List adapter
 */
public final class HistoryListAdapter extends ArrayAdapter<TrackingEvent> {

    private static int[] cipherKey = new int[18];

    public HistoryListAdapter(Context context, List<TrackingEvent> items) {
        super(context, 0, items);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        // try to reuse existing view, or create new
        View view = convertView;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();

            CornerLabelView cornerLabelView = new CornerLabelView(getContext());
            view = cornerLabelView;

            holder.titleText = cornerLabelView.topRight;
            holder.firstLineText = cornerLabelView.bottomLeft;
            holder.secondLineText = cornerLabelView.topLeft;
            holder.dateTimeText = cornerLabelView.bottomRight;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TrackingEvent event = getItem(position);
        if (event != null) {
            String category = capitalizeWords(sanitizeText(event.getCategory()));
            String message = capitalizeWords(sanitizeText(event.getMessage()));
            String name = event.getName();

            long timestamp = event.getTimestamp();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timestamp);

            String date = DateFormat.getDateInstance(DateFormat.SHORT).format(cal.getTime());
            String time = DateFormat.getTimeInstance(DateFormat.MEDIUM).format(cal.getTime());
            String timeAndDate = time + decode(new int[]{-2100633030, 1550667998}, 1).intern() + date;

            holder.titleText.setText(name);
            holder.firstLineText.setText(category);
            holder.secondLineText.setText(message);
            holder.dateTimeText.setText(timeAndDate);
        }

        return view;
    }

    private static String sanitizeText(String text) {
        if (!TextUtils.isEmpty(text)) {
            text = text.replace(decode(new int[]{-446151152, -1605551285}, 1).intern(),
                    decode(new int[]{-2100633030, 1550667998}, 1).intern());
            return text;
        } else {
            return decode(new int[]{405031720, 806621455, 1883227724, 1901452093}, 6).intern();
        }
    }

    private static String capitalizeWords(String text) {
        if (!TextUtils.isEmpty(text)) {
            char[] chars = text.toCharArray();
            char lastChar = ' ';
            for (int i = 0; i < chars.length; i++) {
                char ch = chars[i];
                if (lastChar == ' ')
                    chars[i] = Character.toUpperCase(ch);

                lastChar = chars[i];
            }
            return new String(chars);
        } else {
            return text;
        }
    }

    // Unpacks each int pair into four chars and runs them through the block cipher
    private static String decode(int[] data, int length) {
        char[] block = new char[4];
        char[] chars = new char[data.length << 1];
        int[] key = cipherKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlockCipher.crypt(block, key, false);
            int pos = i << 1;
            chars[pos] = block[0];
            chars[pos + 1] = block[1];
            chars[pos + 2] = block[2];
            chars[pos + 3] = block[3];
        }
        return new String(chars, 0, length);
    }

    /**
     * Views holder for history list item
     */
    public final class ViewHolder {
        private TextView firstLineText;
        private TextView secondLineText;
        private TextView titleText;
        private TextView dateTimeText;

    }

}
