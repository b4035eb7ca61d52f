/*
 * Item-click listener for an AdapterView that forwards the clicked position to the held
 * SearchView's g method. The clicked view, the adapter view and the row id are not used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SearchViewItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchView searchView;

    public SearchViewItemClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        searchView.g(position);
    }
}
