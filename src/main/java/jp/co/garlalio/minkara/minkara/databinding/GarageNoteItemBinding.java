/*
 * Abstract base for the note-item layout, holding typed references to its views and its two
 * bindable values: a GarageNoteItem and an ObservableBoolean. The views are three child groups,
 * each with a body, clip icon, clip number, image, right icon and title, plus a "more" text with
 * its arrow and top space, a post button and a title. A subclass receives the views from a
 * bindings array and supplies the two setters. The static inflate and bind methods create or
 * attach an instance. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads that take one.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Base binding for R.layout.garage_note_item.
 */
public abstract class GarageNoteItemBinding extends ViewDataBinding {
  /**
   * Each child group root is typed as a plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final android.view.View garageNoteItemChild1;

  @NonNull
  public final android.widget.TextView garageNoteItemChild1Body;

  @NonNull
  public final android.widget.ImageView garageNoteItemChild1ClipIcon;

  @NonNull
  public final android.widget.TextView garageNoteItemChild1ClipNumber;

  @NonNull
  public final android.widget.ImageView garageNoteItemChild1Image;

  @NonNull
  public final android.widget.ImageView garageNoteItemChild1RightIcon;

  @NonNull
  public final android.widget.TextView garageNoteItemChild1Title;

  @NonNull
  public final android.view.View garageNoteItemChild2;

  @NonNull
  public final android.widget.TextView garageNoteItemChild2Body;

  @NonNull
  public final android.widget.ImageView garageNoteItemChild2ClipIcon;

  @NonNull
  public final android.widget.TextView garageNoteItemChild2ClipNumber;

  @NonNull
  public final android.widget.ImageView garageNoteItemChild2Image;

  @NonNull
  public final android.widget.ImageView garageNoteItemChild2RightIcon;

  @NonNull
  public final android.widget.TextView garageNoteItemChild2Title;

  @NonNull
  public final android.view.View garageNoteItemChild3;

  @NonNull
  public final android.widget.TextView garageNoteItemChild3Body;

  @NonNull
  public final android.widget.ImageView garageNoteItemChild3ClipIcon;

  @NonNull
  public final android.widget.TextView garageNoteItemChild3ClipNumber;

  @NonNull
  public final android.widget.ImageView garageNoteItemChild3Image;

  @NonNull
  public final android.widget.ImageView garageNoteItemChild3RightIcon;

  @NonNull
  public final android.widget.TextView garageNoteItemChild3Title;

  /**
   * The "more" text, its arrow and the top space above it are held as separate fields, so each can
   * be changed on its own.
   */
  @NonNull
  public final android.widget.TextView garageNoteItemMore;

  @NonNull
  public final android.view.View garageNoteItemMoreTopSpace;

  @NonNull
  public final android.widget.ImageView garageNoteItemMoreUrlItemMoreArrow;

  @NonNull
  public final android.widget.Button garageNoteItemPostButton;

  @NonNull
  public final android.widget.TextView garageNoteItemTitle;

  /**
   * Read by the subclass when it rebinds. Assign it only through setBoundObject, which also marks
   * it dirty; a direct assignment would not be noticed until some other change triggers a rebind.
   */
  @Bindable
  protected jp.co.garlalio.minkara.minkarakt.view.garage.GarageNoteItem mBoundObject;

  /**
   * Held as an ObservableBoolean rather than a boolean, so its value can change without this
   * setter being called again.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean mIsMyGarage;

  /**
   * The view parameters must arrive in this order, because the subclass casts its bindings array
   * slot by slot into these positions. _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected GarageNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View garageNoteItemChild1,
      android.widget.TextView garageNoteItemChild1Body,
      android.widget.ImageView garageNoteItemChild1ClipIcon,
      android.widget.TextView garageNoteItemChild1ClipNumber,
      android.widget.ImageView garageNoteItemChild1Image,
      android.widget.ImageView garageNoteItemChild1RightIcon,
      android.widget.TextView garageNoteItemChild1Title,
      android.view.View garageNoteItemChild2,
      android.widget.TextView garageNoteItemChild2Body,
      android.widget.ImageView garageNoteItemChild2ClipIcon,
      android.widget.TextView garageNoteItemChild2ClipNumber,
      android.widget.ImageView garageNoteItemChild2Image,
      android.widget.ImageView garageNoteItemChild2RightIcon,
      android.widget.TextView garageNoteItemChild2Title,
      android.view.View garageNoteItemChild3,
      android.widget.TextView garageNoteItemChild3Body,
      android.widget.ImageView garageNoteItemChild3ClipIcon,
      android.widget.TextView garageNoteItemChild3ClipNumber,
      android.widget.ImageView garageNoteItemChild3Image,
      android.widget.ImageView garageNoteItemChild3RightIcon,
      android.widget.TextView garageNoteItemChild3Title,
      android.widget.TextView garageNoteItemMore,
      android.view.View garageNoteItemMoreTopSpace,
      android.widget.ImageView garageNoteItemMoreUrlItemMoreArrow,
      android.widget.Button garageNoteItemPostButton,
      android.widget.TextView garageNoteItemTitle) {
    // The base must be built before any field is assigned. After that, each view reference is
    // stored once and never reassigned, since all of them are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.garageNoteItemChild1 = garageNoteItemChild1;
    this.garageNoteItemChild1Body = garageNoteItemChild1Body;
    this.garageNoteItemChild1ClipIcon = garageNoteItemChild1ClipIcon;
    this.garageNoteItemChild1ClipNumber = garageNoteItemChild1ClipNumber;
    this.garageNoteItemChild1Image = garageNoteItemChild1Image;
    this.garageNoteItemChild1RightIcon = garageNoteItemChild1RightIcon;
    this.garageNoteItemChild1Title = garageNoteItemChild1Title;
    this.garageNoteItemChild2 = garageNoteItemChild2;
    this.garageNoteItemChild2Body = garageNoteItemChild2Body;
    this.garageNoteItemChild2ClipIcon = garageNoteItemChild2ClipIcon;
    this.garageNoteItemChild2ClipNumber = garageNoteItemChild2ClipNumber;
    this.garageNoteItemChild2Image = garageNoteItemChild2Image;
    this.garageNoteItemChild2RightIcon = garageNoteItemChild2RightIcon;
    this.garageNoteItemChild2Title = garageNoteItemChild2Title;
    this.garageNoteItemChild3 = garageNoteItemChild3;
    this.garageNoteItemChild3Body = garageNoteItemChild3Body;
    this.garageNoteItemChild3ClipIcon = garageNoteItemChild3ClipIcon;
    this.garageNoteItemChild3ClipNumber = garageNoteItemChild3ClipNumber;
    this.garageNoteItemChild3Image = garageNoteItemChild3Image;
    this.garageNoteItemChild3RightIcon = garageNoteItemChild3RightIcon;
    this.garageNoteItemChild3Title = garageNoteItemChild3Title;
    this.garageNoteItemMore = garageNoteItemMore;
    this.garageNoteItemMoreTopSpace = garageNoteItemMoreTopSpace;
    this.garageNoteItemMoreUrlItemMoreArrow = garageNoteItemMoreUrlItemMoreArrow;
    this.garageNoteItemPostButton = garageNoteItemPostButton;
    this.garageNoteItemTitle = garageNoteItemTitle;
  }

  /**
   * The implementation is expected to store the value, set its dirty bit and request a rebind, as
   * the sibling Impl classes do.
   */
  public abstract void setBoundObject(@Nullable jp.co.garlalio.minkara.minkarakt.view.garage.GarageNoteItem boundObject);

  @Nullable
  public jp.co.garlalio.minkara.minkarakt.view.garage.GarageNoteItem getBoundObject() {
    return mBoundObject;
  }

  public abstract void setIsMyGarage(@Nullable androidx.databinding.ObservableBoolean isMyGarage);

  @Nullable
  public androidx.databinding.ObservableBoolean getIsMyGarage() {
    return mIsMyGarage;
  }

  /**
   * When root is given, it supplies layout parameters for the inflated view; attachToRoot set to
   * true also adds the view to it.
   */
  @NonNull
  public static GarageNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.garage_note_item and returns the binding created for that
    // layout, typed here as GarageNoteItemBinding.
    return ViewDataBinding.<GarageNoteItemBinding>inflateInternal(inflater, R.layout.garage_note_item, root, attachToRoot, component);
  }

  /**
   * Without a parent, the returned view is not attached anywhere and must be added by the caller.
   */
  @NonNull
  public static GarageNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means no parent is involved at all.
    return ViewDataBinding.<GarageNoteItemBinding>inflateInternal(inflater, R.layout.garage_note_item, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated, using the default component.
   */
  public static GarageNoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.garage_note_item for the cast to this type to
    // hold.
    return (GarageNoteItemBinding)bind(component, view, R.layout.garage_note_item);
  }
}
