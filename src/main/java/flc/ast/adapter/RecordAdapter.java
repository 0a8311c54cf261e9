package flc.ast.adapter;

/**
 * Adapter for the record grids: image paths shown as SelectAdapter shows them.
 */
public class RecordAdapter extends SelectAdapter {
    public boolean isEdit;
}
