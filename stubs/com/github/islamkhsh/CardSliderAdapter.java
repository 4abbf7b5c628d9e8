// Stand-in for the islamkhsh card-slider library (not served): a RecyclerView adapter whose
// subclasses bind their pages in bindVH.
package com.github.islamkhsh;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CardSliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract void bindVH(VH holder, int position);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindVH(holder, position);
    }
}
