// Stand-in for RecyclerView: a vertical list (a ListView inside) whose rows are made and bound by the adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final ListView list;
    public Adapter<?> adapter;
    public LayoutManager layoutManager;
    public ItemAnimator itemAnimator;
    public boolean hasFixedSize;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new ListView(context);
        // Rows have no divider until a divider decoration is added.
        list.setDivider(null);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        if (adapter == null) {
            list.setAdapter(null);
            return;
        }
        Rows rows = new Rows(adapter);
        adapter.rows = rows;
        list.setAdapter(rows);
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // Stored only: rows stay a vertical list whatever the manager's orientation, whereas
        // RecyclerView lays out its rows through the manager.
        this.layoutManager = layoutManager;
    }

    public void setItemAnimator(ItemAnimator itemAnimator) {
        // Stored only; no animations run.
        this.itemAnimator = itemAnimator;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    /**
     * Adds an item decoration; a divider decoration's drawable is drawn between the rows.
     */
    public void addItemDecoration(ItemDecoration decoration) {
        if (decoration instanceof DividerItemDecoration) {
            // Only a divider decoration has an effect, and its orientation is ignored; other
            // decorations draw nothing, unlike RecyclerView.
            list.setDivider(((DividerItemDecoration) decoration).divider);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return list.canScrollVertically(direction);
    }

    static <VH extends ViewHolder> View makeRow(Adapter<VH> adapter, ViewGroup parent, int position) {
        VH holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Feeds the ListView: each row gets a new holder of its view type, bound to its position.
     */
    static class Rows extends BaseAdapter {
        final Adapter<?> adapter;

        Rows(Adapter<?> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Ignores convertView and makes a new holder for every row shown, unlike RecyclerView,
            // which reuses holders.
            return makeRow(adapter, parent, position);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        Rows rows;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (rows != null) {
                rows.notifyDataSetChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class LayoutManager {
    }
}
