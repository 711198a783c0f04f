package home;

import androidx.recyclerview.widget.GridLayoutManager;

/** In the home screen's three-column grid, the tile at widePosition takes the whole row. */
public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int widePosition;

    public HomeSpanSizeLookup(int widePosition) {
        this.widePosition = widePosition;
    }

    @Override
    public int getSpanSize(int position) {
        return position == widePosition ? 3 : 1;
    }
}
