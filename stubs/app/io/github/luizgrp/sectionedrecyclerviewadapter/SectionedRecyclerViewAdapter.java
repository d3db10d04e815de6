// Stand-in for the SectionedRecyclerViewAdapter library (not served by any registry): a
// RecyclerView.Adapter that lays out its sections one after another, each section's header
// followed by its items, inflating the section's layouts and delegating binding to the section.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lays out sections back to back, each as an optional header then its items; unlike the library,
 * there are no footer rows, no loading, failed or empty states and no hidden sections.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPES_PER_SECTION = 2;

    private final List<Section> sections = new ArrayList<>();
    /** View type base (a multiple of TYPES_PER_SECTION) to its section. */
    private final Map<Integer, Section> sectionsByTypeBase = new HashMap<>();
    private final Map<Section, Integer> typeBases = new HashMap<>();
    private int nextTypeBase = 0;

    /**
     * Returns nothing in this stub, unlike the library, whose addSection returns the key it
     * generates for the section.
     */
    public void addSection(Section section) {
        sections.add(section);
        if (!typeBases.containsKey(section)) {
            typeBases.put(section, nextTypeBase);
            sectionsByTypeBase.put(nextTypeBase, section);
            nextTypeBase += TYPES_PER_SECTION;
        }
        notifyDataSetChanged();
    }

    public void removeAllSections() {
        sections.clear();
        typeBases.clear();
        sectionsByTypeBase.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        for (Section section : sections) {
            int size = section.getSectionItemsTotal();
            if (position < size) {
                int base = typeBases.get(section);
                return base + (position == 0 && section.hasHeader() ? TYPE_HEADER : TYPE_ITEM);
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Section section = sectionsByTypeBase.get(viewType - viewType % TYPES_PER_SECTION);
        if (section == null) {
            throw new IllegalStateException("No section for view type " + viewType);
        }
        boolean header = viewType % TYPES_PER_SECTION == TYPE_HEADER;
        Integer layout = header ? section.parameters.headerResourceId : section.parameters.itemResourceId;
        if (layout == null) {
            throw new IllegalStateException("Section has no layout resource for view type " + viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        for (Section section : sections) {
            int size = section.getSectionItemsTotal();
            if (position < size) {
                if (section.hasHeader()) {
                    if (position == 0) {
                        section.onBindHeaderViewHolder(holder);
                    } else {
                        section.onBindItemViewHolder(holder, position - 1);
                    }
                } else {
                    section.onBindItemViewHolder(holder, position);
                }
                return;
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }
}
