/*
 * Serializable holder of paint, stroke, dash, transform, opacity and rotation values, with no
 * behaviour of its own; callers read and write the fields directly.
 */
package app.model;

import java.io.Serializable;

import geometry.Matrix3;
import geometry.AffineTransform;
import rb.f_2;

/**
 * Java serialization also requires each non-null field object to be Serializable at runtime.
 */
public final class DrawStyle implements Serializable {

    public Matrix3 paint;

    public f_2 fillPaint;
    public f_2 strokePaint;
    public float strokeWidth;
    public float dashOffset;
    public float dashLength;
    public AffineTransform matrix;

    public float opacity;
    public float rotation;
}
