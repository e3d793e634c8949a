/*
 * Shared click handler whose kind chooses the behavior and decides what target and adapter hold.
 * Kind 0 toggles an item in an OptionAdapter list where an item with id -1 acts as 'All', keeps
 * 'All' and the other items in step, and then refreshes the list. Any other kind treats target as
 * a FileListAdapter and adapter as a Document and reports the file click to that adapter's
 * listener.
 */
package appointment;

import android.view.View;

import app.checkin.ui.MultiSelectionItem;
import app.files4.FileListAdapter;
import app.model.Document;
import id_.norrilor.android.data.model.SmallGroupAttendee;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class SelectionClickListener implements View.OnClickListener {

    /**
     * 0 selects the option-list path and every other value the file path; target and adapter must
     * match the chosen kind, or the casts below throw ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object adapter;

    public SelectionClickListener(int kind, Object target, Object adapter) {
        this.kind = kind;
        this.target = target;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MultiSelectionItem<SmallGroupAttendee> selection = (MultiSelectionItem<SmallGroupAttendee>)target;
                // Toggled first, so everything below reads the item's new state.
                selection.setSelected(!selection.isSelected());
                OptionAdapter optionAdapter = (OptionAdapter)adapter;
                // Handle 'All'
                if (selection.getItemId() == null || selection.getItemId() != -1) {
                    // Stays true only when no item other than 'All' is unselected, so true means
                    // every regular item is selected; an empty list leaves it true, but then there
                    // is no 'All' item to update.
                    boolean isAllNotSelected = true;
                    ArrayList<MultiSelectionItem<SmallGroupAttendee>> optionList = optionAdapter.getOptionItems();
                    boolean isEmpty = optionList instanceof Collection && optionList.isEmpty() ;
                    if (!isEmpty) {
                        for (MultiSelectionItem optionItem : optionList) {
                            // If any participant is not selected, make 'All' option as not selected
                            if (!(optionItem.getItemId() != null && optionItem.getItemId() == -1) && (optionItem.isSelected() == false)) {
                                isAllNotSelected = false;
                                break;
                            }
                        }
                    }
                    // Find 'All' and update its selection based on rest of selection
                    Iterator optionIterator = optionAdapter.getOptionItems().iterator();
                    // Linear search for the first item whose id is -1; if none exists allOption
                    // stays null and the update is skipped.
                    Object allOption;
                    while (true) {
                        if (!optionIterator.hasNext()) {
                            allOption = null;
                            break;
                        } else {
                            allOption = optionIterator.next();
                            MultiSelectionItem candidate = (MultiSelectionItem) allOption;
                            if (candidate.getItemId() != null && candidate.getItemId() == -1) {
                                break;
                            }
                        }
                    }
                    MultiSelectionItem allItem = (MultiSelectionItem) allOption;
                    if (allItem != null) {
                        // Example with All, A and B where A is selected: clicking B selects it, no
                        // regular item is left unselected, so All becomes selected; clicking B
                        // again unselects it and All is cleared.
                        allItem.setSelected(isAllNotSelected);
                    }
                } else {
                    // Update all options based on selection made on 'All'
                    for (MultiSelectionItem item : optionAdapter.getOptionItems()) {
                        // Example: clicking an unselected All selects it and then A and B; the All
                        // item itself is skipped so its own toggle stands.
                        if (!(item.getItemId() != null && item.getItemId() == -1)) {
                            item.setSelected(selection.isSelected());
                        }
                    }
                }
                // A full refresh is used because one click can change the 'All' row and every
                // other row.
                optionAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                // On this path target holds the FileListAdapter and adapter holds the clicked
                // Document.
                FileListAdapter fileAdapter = (FileListAdapter) target;
                Document file = (Document) adapter;
                FileListAdapter.FileClickListener listener = fileAdapter.getListener();
                listener.onFileClick(file);
                break;
            }
        }
    }
}
