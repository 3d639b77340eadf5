/*
 * Callback interface that receives the clicked view, its position and the data item for that
 * position.
 */
package app.listener;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClick(View view, int position, T data);
}
