/*
 * Binds each workflow into a grid cell. It loads the icon, sets the name and selection state, then
 * chooses which arrow connectors to show, so the steps read as a snake that runs right along even
 * rows and left along odd ones. Row and column come from the adapter position and a fixed width of
 * five. That width matches the five columns the guide activity uses when it pads and reorders its
 * list. Padding entries are only hidden, so they still take up their grid space.
 */
package com.quavonex.main.ui.home.workflowguide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.main.R;
import com.quavonex.main.ui.home.workflowguide.model.WorkFlow;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import image.ImageLoader;

public class WorkFlowGridAdapter extends BaseQuickAdapter<WorkFlow, BaseViewHolder> {
    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, WorkFlow item) {
        // Padding entries return before any binding, so their icon, name and connectors keep
        // whatever the recycled holder last showed, hidden inside the invisible cell.
        if (item.isInvisible()) {
            // INVISIBLE rather than GONE keeps the cell's space, so the cells after it stay in
            // their columns.
            baseViewHolder.itemView.setVisibility(View.INVISIBLE);
            return;
        }

        // Holders are recycled, so a cell that last showed padding must be made visible again.
        baseViewHolder.itemView.setVisibility(View.VISIBLE);
        ImageView iv;
        TextView tv;

        ImageLoader.loadImage(getContext(),
                item.getIcon(), (iv = baseViewHolder.getView(R.id.flow_icon)));
        (tv = baseViewHolder.getView(R.id.flow_name)).setSelected(item.isSelected());
        tv.setText(item.getName());
        // Caps the name's width at four ems, so longer names wrap inside the cell.
        tv.setMaxEms(4);

        // Connectors follow the snake order: even rows run one way, odd rows the other.
        int position = baseViewHolder.getAdapterPosition();
        int row = position / 5;
        baseViewHolder.setVisible(R.id.connector_horizontal, true);
        if (row % 2 == 0) {
            baseViewHolder.setImageResource(R.id.connector_horizontal, R.drawable.ic_flow_arrow_right);
        } else {
            baseViewHolder.setImageResource(R.id.connector_horizontal, R.drawable.ic_flow_arrow_left);
        }

        // The last column has no neighbour to its right; the turn to the next row is drawn by the
        // vertical connector instead.
        if ((position + 1) % 5 == 0) {
            baseViewHolder.setVisible(R.id.connector_horizontal, false);
        }

        baseViewHolder.setVisible(R.id.connector_vertical, false);
        // Column 0 carries the link down on odd rows, where the leftward run ends, except in the
        // final row. With 10 entries, position 5 is in row 1 and (10 - 1) / 5 is 1, so its
        // connector stays hidden.
        if (position % 5 == 0) {
            baseViewHolder.setVisible(R.id.connector_vertical, row % 2 == 1);
            if ((getData().size() - 1) / 5 == row) {
                baseViewHolder.setVisible(R.id.connector_vertical, false);
            }
        }
        // Column 4 carries the link down on even rows. For example, position 4 joins row 0 to
        // position 9 directly below it.
        if ((position + 1) % 5 == 0) {
            baseViewHolder.setVisible(R.id.connector_vertical, row % 2 == 0);
        }

        // The final list entry gets no connector in either direction.
        if (position == getData().size() - 1) {
            baseViewHolder.setVisible(R.id.connector_vertical, false);
            baseViewHolder.setVisible(R.id.connector_horizontal, false);
        }
    }

    public WorkFlowGridAdapter(@Nullable List<WorkFlow> data) {
        super(R.layout.item_workflow_grid, data);
    }
}
