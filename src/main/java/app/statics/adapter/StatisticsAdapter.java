/*
 * Feeds a list of StatisticRow objects to list rows showing month, principal, interest and
 * balance. The caller's list is kept by reference, and getCount and getItem read it directly,
 * because the ArrayAdapter base is given no items and its own list stays empty. getView inflates a
 * row layout only when no recycled view is offered, keeps its four TextViews in a ViewHolder
 * stored as the view's tag, and reuses them later.
 */
package app.statics.adapter;

import all.loans.com.emicalculator.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.loan.model.StatisticRow;

import java.util.List;

public class StatisticsAdapter extends ArrayAdapter {

    private List<StatisticRow> rows;
    private Context context;

    public StatisticsAdapter(Context context, int resource, List<StatisticRow> items) {

        super(context, resource);
        this.context = context;
        this.rows = items;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder statisticsRowViewHolder;
        // A null convertView means nothing can be recycled, so a row is inflated and its holder
        // built once. Otherwise the holder comes back from the tag.
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.statics_list_item, null);
            statisticsRowViewHolder = new ViewHolder();
            statisticsRowViewHolder.monthView = rowView.findViewById(R.id.tv_month);
            statisticsRowViewHolder.principalView = rowView.findViewById(R.id.tv_principle);
            statisticsRowViewHolder.interestView = rowView.findViewById(R.id.tv_interest);
            statisticsRowViewHolder.balanceView = rowView.findViewById(R.id.tv_balance);
            rowView.setTag(statisticsRowViewHolder);
        } else {
            statisticsRowViewHolder = (ViewHolder) rowView.getTag();
        }


        // Math.round on a double returns a long, so 1234.5 shows as 1235 and 1234.4 as 1234. The
        // int month is widened to float and rounds back to the same whole number.
        statisticsRowViewHolder.monthView.setText(String.valueOf(Math.round(rows.get(position).getMonth())));
        statisticsRowViewHolder.principalView.setText(String.valueOf(Math.round(rows.get(position).getPrincipal())));
        statisticsRowViewHolder.interestView.setText(String.valueOf(Math.round(rows.get(position).getInterest())));
        statisticsRowViewHolder.balanceView.setText(String.valueOf(Math.round(rows.get(position).getBalance())));
        return rowView;
    }

    private class ViewHolder {
        public TextView monthView;
        public TextView balanceView;
        public TextView interestView;
        public TextView principalView;

    }
}
