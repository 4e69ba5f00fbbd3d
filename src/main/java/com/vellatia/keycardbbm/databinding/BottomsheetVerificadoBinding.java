/*
 * Binds the bottomsheet_verificado layout, a LinearLayout root with seven required children: two
 * images, two text views and three nested layouts. The two inflate overloads produce a view tree
 * and pass it to bind, which resolves the ids in a fixed order and constructs the binding only
 * after every lookup succeeds. The first missing id stops the lookups and is thrown back in a
 * NullPointerException, so no caller ever holds a binding with an absent view.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;

public final class BottomsheetVerificadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cerrar;

  @NonNull
  public final TextView fechaverificado;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout lilnearverificado;

  @NonNull
  public final LinearLayout lineafecha;

  @NonNull
  public final LinearLayout linearafiliado;

  @NonNull
  public final TextView titulo;

  /**
   * Private; reached only from bind, after each argument has been checked against null.
   */
  private BottomsheetVerificadoBinding(@NonNull LinearLayout rootView, @NonNull ImageView cerrar,
      @NonNull TextView fechaverificado, @NonNull ImageView imageView8,
      @NonNull LinearLayout lilnearverificado, @NonNull LinearLayout lineafecha,
      @NonNull LinearLayout linearafiliado, @NonNull TextView titulo) {
    this.rootView = rootView;
    this.cerrar = cerrar;
    this.fechaverificado = fechaverificado;
    this.imageView8 = imageView8;
    this.lilnearverificado = lilnearverificado;
    this.lineafecha = lineafecha;
    this.linearafiliado = linearafiliado;
    this.titulo = titulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetVerificadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetVerificadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so bind receives the layout root; passing true to
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.bottomsheet_verificado, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the @Nullable only holds while attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetVerificadoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookup order matters for the message: with cerrar present but fechaverificado and titulo
      // missing, the block exits at fechaverificado.
      id = R.id.cerrar;
      ImageView cerrar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cerrar == null) {
        break missingId;
      }

      id = R.id.fechaverificado;
      TextView fechaverificado = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fechaverificado == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.lilnearverificado;
      LinearLayout lilnearverificado = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lilnearverificado == null) {
        break missingId;
      }

      id = R.id.lineafecha;
      LinearLayout lineafecha = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineafecha == null) {
        break missingId;
      }

      id = R.id.linearafiliado;
      LinearLayout linearafiliado = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearafiliado == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type surfaces only when all seven
      // children exist.
      return new BottomsheetVerificadoBinding((LinearLayout) rootView, cerrar, fechaverificado,
          imageView8, lilnearverificado, lineafecha, linearafiliado, titulo);
    }
    // getResourceName gives the full form, e.g. "com.vellatia.keycardbbm:id/titulo", and throws
    // Resources.NotFoundException for an id outside the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
