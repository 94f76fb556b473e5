/*
 * Builds a boxy creature model from nested ModelRenderer parts and poses it from the state of an
 * EntityKrock. The constructor lays out body as a central 16-unit cube with flat plates and
 * sheets. It then hangs twelve tilted sub-parts on body, two side parts (wing, wing2) with
 * thirteen sub-parts each, and two legs. func_225597_a_ picks a rolling pose or a walking pose and
 * writes the angles of body, the two legs and the two side parts; every sub-part keeps the angles
 * given at construction. func_225598_a_ draws starting from body alone, so a pose written by
 * func_225597_a_ shows only in draws that follow it.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

import org.obrotec.forestcraft.entities.EntityKrock;

/**
 * One instance holds the whole part tree. The fields are final and parts are created and attached
 * only in the constructor, so the tree's shape is fixed once construction ends.
 */
public class KrockModel extends EntityModel<EntityKrock> {
	/**
	 * Root of the part tree: each other field is passed to func_78792_a of body, or of a part
	 * already attached under body. body is the only part func_225598_a_ draws.
	 */
	private final ModelRenderer body;
	/**
	 * cube_r1 to cube_r12 hang directly on body in six mirrored pairs. Within a pair, the x
	 * position, the 0.3054 rad (about 17.5°) tilt and the box x offset all have opposite signs.
	 */
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r8;
	private final ModelRenderer cube_r9;
	private final ModelRenderer cube_r10;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	/**
	 * Side part on the -x face of the central cube (x -8). func_225597_a_ swings its third angle
	 * while walking and sets it to 0 while rolling.
	 */
	private final ModelRenderer wing2;
	/**
	 * cube_r13 to cube_r25 all hang on wing2 and carry a z angle of ±1.5708 rad (90°). Most reuse
	 * the box shapes of cube_r3 and cube_r9, and an x angle of 0 or ±0.3054 splays them.
	 */
	private final ModelRenderer cube_r13;
	private final ModelRenderer cube_r14;
	private final ModelRenderer cube_r15;
	private final ModelRenderer cube_r16;
	private final ModelRenderer cube_r17;
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r19;
	private final ModelRenderer cube_r20;
	private final ModelRenderer cube_r21;
	private final ModelRenderer cube_r22;
	private final ModelRenderer cube_r23;
	private final ModelRenderer cube_r24;
	private final ModelRenderer cube_r25;
	/**
	 * Mirror of wing2 on the +x face (x 8), driven by the same rules in func_225597_a_. While
	 * walking, wing2 adds π to the argument and this part does not.
	 */
	private final ModelRenderer wing;
	/**
	 * cube_r26 to cube_r37 mirror the sheets on wing2, with the sign of x position and z angle
	 * flipped and true as the last box argument. cube_r38, like cube_r25, is a 14 × 1 × 14 plate
	 * turned +1.5708 rad and passes false.
	 */
	private final ModelRenderer cube_r26;
	private final ModelRenderer cube_r27;
	private final ModelRenderer cube_r28;
	private final ModelRenderer cube_r29;
	private final ModelRenderer cube_r30;
	private final ModelRenderer cube_r31;
	private final ModelRenderer cube_r32;
	private final ModelRenderer cube_r33;
	private final ModelRenderer cube_r34;
	private final ModelRenderer cube_r35;
	private final ModelRenderer cube_r36;
	private final ModelRenderer cube_r37;
	private final ModelRenderer cube_r38;
	/**
	 * Two legs at x -5 and x +5 under body. Both get a new first angle on every call to
	 * func_225597_a_.
	 */
	private final ModelRenderer left_leg;
	private final ModelRenderer left_leg2;

	/**
	 * Each part is created, positioned, passed to its parent's func_78792_a, angled and then given
	 * boxes. wing and wing2 are attached to body before their own sub-parts are attached to them.
	 * Every box passes 0.0F as its seventh argument.
	 */
	public KrockModel() {
		// Both 128 values are assigned before the first new ModelRenderer(this), so each part is
		// built after the model already holds them. The func_78784_a offsets below stay under 128;
		// the largest are 48 and 67.
		field_78090_t = 128;
		field_78089_u = 128;

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 16.0F, 0.0F);
		// Top plate: y from -9 to -8 sits right against the central cube (y -8 to 8). It spans x
		// and z from -7 to 7, one unit inside each edge.
		body.func_78784_a(48, 0).func_228303_a_(-7.0F, -9.0F, -7.0F, 14.0F, 1.0F, 14.0F, 0.0F, false);
		// Bottom plate, the same 14 × 1 × 14 shape, on the opposite face: y 8 to 9.
		body.func_78784_a(0, 32).func_228303_a_(-7.0F, 8.0F, -7.0F, 14.0F, 1.0F, 14.0F, 0.0F, false);
		// Central cube, 16 units on a side, centred on body's position: -8 to 8 on every axis.
		body.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
		// A 0 in the width, height or depth argument gives a flat sheet. For example, 0 × 8 × 4 is
		// a sheet in the y-z plane at x 0, from y -14 to -6 and z -7 to -3.
		body.func_78784_a(0, 0).func_228303_a_(0.0F, -14.0F, -7.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);
		body.func_78784_a(29, 67).func_228303_a_(0.0F, 4.0F, -7.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);
		body.func_78784_a(0, 0).func_228303_a_(0.0F, -14.0F, -7.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);
		body.func_78784_a(0, 0).func_228303_a_(0.0F, -14.0F, 2.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);
		body.func_78784_a(29, 67).func_228303_a_(0.0F, 4.0F, 2.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);
		// These 0 × 5 × 8 sheets start at z 8, the +z face of the central cube, and reach out to z
		// 16.
		body.func_78784_a(0, 63).func_228303_a_(-0.25F, -8.0F, 8.0F, 0.0F, 5.0F, 8.0F, 0.0F, false);
		body.func_78784_a(0, 63).func_228303_a_(-0.25F, 0.5F, 8.0F, 0.0F, 5.0F, 8.0F, 0.0F, false);
		body.func_78784_a(0, 0).func_228303_a_(0.0F, -14.0F, 2.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);
		// 5 × 5 × 0 sheets lie in the x-y plane at z -5 or z 4, centred on x 0 (-2.5 to 2.5).
		body.func_78784_a(0, 41).func_228303_a_(-2.5F, -14.0F, -5.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);
		body.func_78784_a(29, 67).func_228303_a_(-2.5F, 7.0F, -5.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);
		body.func_78784_a(0, 41).func_228303_a_(-2.5F, -14.0F, -5.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);
		body.func_78784_a(0, 41).func_228303_a_(-2.5F, -14.0F, 4.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);
		body.func_78784_a(29, 67).func_228303_a_(-2.5F, 7.0F, 4.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);
		// 5 × 0 × 8 sheets are horizontal and cross the vertical sheets over z 8 to 16.
		body.func_78784_a(0, 63).func_228303_a_(-2.75F, -5.0F, 8.0F, 5.0F, 0.0F, 8.0F, 0.0F, false);
		body.func_78784_a(0, 63).func_228303_a_(-2.75F, 3.5F, 8.0F, 5.0F, 0.0F, 8.0F, 0.0F, false);
		body.func_78784_a(0, 41).func_228303_a_(-2.5F, -14.0F, 4.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);

		// Pair cube_r1 / cube_r3. cube_r1 sits at x 19.5, tilts +0.3054 rad about z and puts its
		// box at x -18 to -13. cube_r3 uses x -19.5, -0.3054 rad and box x 13 to 18, and passes
		// false instead of true as the last argument, giving the mirror image.
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(19.5F, 4.0F, -11.0F);
		body.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.0F, 0.0F, 0.3054F);
		cube_r1.func_78784_a(0, 41).func_228303_a_(-18.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, true);
		cube_r1.func_78784_a(0, 41).func_228303_a_(-18.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, true);
		cube_r1.func_78784_a(0, 41).func_228303_a_(-18.0F, -12.0F, 15.0F, 5.0F, 5.0F, 0.0F, 0.0F, true);
		cube_r1.func_78784_a(0, 41).func_228303_a_(-18.0F, -12.0F, 15.0F, 5.0F, 5.0F, 0.0F, 0.0F, true);

		// Same x as cube_r1 but at y -6 instead of 4, with the opposite tilt, carrying the boxes
		// with offset 29, 67 at y 7 to 12.
		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(19.5F, -6.0F, -11.0F);
		body.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 0.0F, -0.3054F);
		cube_r2.func_78784_a(29, 67).func_228303_a_(-18.0F, 7.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, true);
		cube_r2.func_78784_a(29, 67).func_228303_a_(-18.0F, 7.0F, 15.0F, 5.0F, 5.0F, 0.0F, 0.0F, true);

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-19.5F, 4.0F, -11.0F);
		body.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0F, 0.0F, -0.3054F);
		cube_r3.func_78784_a(0, 41).func_228303_a_(13.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);
		cube_r3.func_78784_a(0, 41).func_228303_a_(13.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);
		cube_r3.func_78784_a(0, 41).func_228303_a_(13.0F, -12.0F, 15.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);
		cube_r3.func_78784_a(0, 41).func_228303_a_(13.0F, -12.0F, 15.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-19.5F, -6.0F, -11.0F);
		body.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.0F, 0.0F, 0.3054F);
		cube_r4.func_78784_a(29, 67).func_228303_a_(13.0F, 7.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);
		cube_r4.func_78784_a(29, 67).func_228303_a_(13.0F, 7.0F, 15.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);

		// cube_r5 and cube_r6 turn about y (0.3054 rad as the second argument) instead of z. Their
		// horizontal 5 × 0 × 8 sheets therefore stay level and turn sideways.
		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(19.75F, 10.5F, -3.0F);
		body.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.0F, 0.3054F, 0.0F);
		cube_r5.func_78784_a(0, 63).func_228303_a_(-19.0F, -7.0F, 6.0F, 5.0F, 0.0F, 8.0F, 0.0F, true);
		cube_r5.func_78784_a(0, 63).func_228303_a_(-19.0F, -15.0F, 6.0F, 5.0F, 0.0F, 8.0F, 0.0F, true);

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(-19.75F, 10.5F, -3.0F);
		body.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.0F, -0.3054F, 0.0F);
		cube_r6.func_78784_a(0, 63).func_228303_a_(14.0F, -7.0F, 6.0F, 5.0F, 0.0F, 8.0F, 0.0F, false);
		cube_r6.func_78784_a(0, 63).func_228303_a_(14.0F, -15.0F, 6.0F, 5.0F, 0.0F, 8.0F, 0.0F, false);

		// cube_r7 to cube_r10 repeat the pattern of cube_r1 to cube_r4 with 0 × 8 × 4 vertical
		// sheets, positioned at x ±20 instead of ±19.5.
		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(20.0F, 4.0F, -11.0F);
		body.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, 0.0F, 0.0F, 0.3054F);
		cube_r7.func_78784_a(0, 0).func_228303_a_(-16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, true);
		cube_r7.func_78784_a(0, 0).func_228303_a_(-16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, true);
		cube_r7.func_78784_a(0, 0).func_228303_a_(-16.0F, -12.0F, 13.0F, 0.0F, 8.0F, 4.0F, 0.0F, true);
		cube_r7.func_78784_a(0, 0).func_228303_a_(-16.0F, -12.0F, 13.0F, 0.0F, 8.0F, 4.0F, 0.0F, true);

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(20.0F, -6.0F, -11.0F);
		body.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, 0.0F, 0.0F, -0.3054F);
		cube_r8.func_78784_a(29, 67).func_228303_a_(-16.0F, 4.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, true);
		cube_r8.func_78784_a(29, 67).func_228303_a_(-16.0F, 4.0F, 13.0F, 0.0F, 8.0F, 4.0F, 0.0F, true);

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(-20.0F, 4.0F, -11.0F);
		body.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, 0.0F, 0.0F, -0.3054F);
		cube_r9.func_78784_a(0, 0).func_228303_a_(16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);
		cube_r9.func_78784_a(0, 0).func_228303_a_(16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);
		cube_r9.func_78784_a(0, 0).func_228303_a_(16.0F, -12.0F, 13.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);
		cube_r9.func_78784_a(0, 0).func_228303_a_(16.0F, -12.0F, 13.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(-20.0F, -6.0F, -11.0F);
		body.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, 0.0F, 0.0F, 0.3054F);
		cube_r10.func_78784_a(29, 67).func_228303_a_(16.0F, 4.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);
		cube_r10.func_78784_a(29, 67).func_228303_a_(16.0F, 4.0F, 13.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);

		// Turned about y like cube_r5 and cube_r6, but holding 0 × 5 × 8 vertical sheets, at z -1
		// instead of -3 and y 9.5 instead of 10.5.
		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(19.75F, 9.5F, -1.0F);
		body.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.0F, 0.3054F, 0.0F);
		cube_r11.func_78784_a(0, 63).func_228303_a_(-16.0F, -9.0F, 4.0F, 0.0F, 5.0F, 8.0F, 0.0F, true);
		cube_r11.func_78784_a(0, 63).func_228303_a_(-16.0F, -17.0F, 4.0F, 0.0F, 5.0F, 8.0F, 0.0F, true);

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(-19.75F, 9.5F, -1.0F);
		body.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 0.0F, -0.3054F, 0.0F);
		cube_r12.func_78784_a(0, 63).func_228303_a_(16.0F, -9.0F, 4.0F, 0.0F, 5.0F, 8.0F, 0.0F, false);
		cube_r12.func_78784_a(0, 63).func_228303_a_(16.0F, -17.0F, 4.0F, 0.0F, 5.0F, 8.0F, 0.0F, false);

		// Pivot at x -8, y -7 relative to body: the -x face of the central cube, one unit in from
		// its edge at y -8.
		wing2 = new ModelRenderer(this);
		wing2.func_78793_a(-8.0F, -7.0F, 0.0F);
		body.func_78792_a(wing2);


		// The 5 × 5 × 0 sheet shape of cube_r3, turned -1.5708 rad about z and -0.3054 rad about
		// x. cube_r14 uses +0.3054 about x and sits at z -10 instead of -2, so the two tilt
		// opposite ways.
		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(4.75F, 18.0F, -2.0F);
		wing2.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, -0.3054F, 0.0F, -1.5708F);
		cube_r13.func_78784_a(0, 41).func_228303_a_(13.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(8.5F, 18.0F, -10.0F);
		wing2.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, 0.3054F, 0.0F, -1.5708F);
		cube_r14.func_78784_a(0, 41).func_228303_a_(13.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);

		// cube_r15 and cube_r16 pair up like cube_r13 and cube_r14, but with the 0 × 8 × 4 sheet
		// and positions shifted by 0.5 in x and y.
		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(4.25F, 18.5F, -2.0F);
		wing2.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, -0.3054F, 0.0F, -1.5708F);
		cube_r15.func_78784_a(0, 0).func_228303_a_(16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(8.0F, 18.5F, -10.0F);
		wing2.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, 0.3054F, 0.0F, -1.5708F);
		cube_r16.func_78784_a(0, 0).func_228303_a_(16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);

		// cube_r17 and cube_r18 have no x tilt and sit at z -6, midway between the tilted pairs at
		// z -2 and -10.
		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(6.0F, 18.5F, -6.0F);
		wing2.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, 0.0F, 0.0F, -1.5708F);
		cube_r17.func_78784_a(0, 0).func_228303_a_(16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);

		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(6.5F, 18.0F, -6.0F);
		wing2.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, 0.0F, 0.0F, -1.5708F);
		cube_r18.func_78784_a(0, 41).func_228303_a_(13.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);

		// cube_r19 to cube_r24 repeat cube_r13 to cube_r18 eight units further along y (26 or 26.5
		// instead of 18 or 18.5).
		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(6.5F, 26.0F, -6.0F);
		wing2.func_78792_a(cube_r19);
		setRotationAngle(cube_r19, 0.0F, 0.0F, -1.5708F);
		cube_r19.func_78784_a(0, 41).func_228303_a_(13.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);

		cube_r20 = new ModelRenderer(this);
		cube_r20.func_78793_a(6.0F, 26.5F, -6.0F);
		wing2.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, 0.0F, 0.0F, -1.5708F);
		cube_r20.func_78784_a(0, 0).func_228303_a_(16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);

		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(4.75F, 26.0F, -2.0F);
		wing2.func_78792_a(cube_r21);
		setRotationAngle(cube_r21, -0.3054F, 0.0F, -1.5708F);
		cube_r21.func_78784_a(0, 41).func_228303_a_(13.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);

		cube_r22 = new ModelRenderer(this);
		cube_r22.func_78793_a(8.5F, 26.0F, -10.0F);
		wing2.func_78792_a(cube_r22);
		setRotationAngle(cube_r22, 0.3054F, 0.0F, -1.5708F);
		cube_r22.func_78784_a(0, 41).func_228303_a_(13.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);

		cube_r23 = new ModelRenderer(this);
		cube_r23.func_78793_a(4.25F, 26.5F, -2.0F);
		wing2.func_78792_a(cube_r23);
		setRotationAngle(cube_r23, -0.3054F, 0.0F, -1.5708F);
		cube_r23.func_78784_a(0, 0).func_228303_a_(16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);

		cube_r24 = new ModelRenderer(this);
		cube_r24.func_78793_a(8.0F, 26.5F, -10.0F);
		wing2.func_78792_a(cube_r24);
		setRotationAngle(cube_r24, 0.3054F, 0.0F, -1.5708F);
		cube_r24.func_78784_a(0, 0).func_228303_a_(16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, false);

		// A 14 × 1 × 14 plate, the shape of body's top and bottom plates, turned 90° about z so it
		// stands on edge against the side face.
		cube_r25 = new ModelRenderer(this);
		cube_r25.func_78793_a(4.0F, 15.0F, 0.0F);
		wing2.func_78792_a(cube_r25);
		setRotationAngle(cube_r25, 0.0F, 0.0F, 1.5708F);
		cube_r25.func_78784_a(42, 42).func_228303_a_(-15.0F, 4.0F, -7.0F, 14.0F, 1.0F, 14.0F, 0.0F, false);

		// Pivot at x 8, y -7: the +x face of the central cube, mirroring wing2.
		wing = new ModelRenderer(this);
		wing.func_78793_a(8.0F, -7.0F, 0.0F);
		body.func_78792_a(wing);


		// cube_r26 to cube_r29 are the untilted sheets at z -6, mirroring cube_r17 to cube_r20
		// with x negated and the z angle at +90°.
		cube_r26 = new ModelRenderer(this);
		cube_r26.func_78793_a(-6.5F, 26.0F, -6.0F);
		wing.func_78792_a(cube_r26);
		setRotationAngle(cube_r26, 0.0F, 0.0F, 1.5708F);
		cube_r26.func_78784_a(0, 41).func_228303_a_(-18.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, true);

		cube_r27 = new ModelRenderer(this);
		cube_r27.func_78793_a(-6.0F, 26.5F, -6.0F);
		wing.func_78792_a(cube_r27);
		setRotationAngle(cube_r27, 0.0F, 0.0F, 1.5708F);
		cube_r27.func_78784_a(0, 0).func_228303_a_(-16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, true);

		cube_r28 = new ModelRenderer(this);
		cube_r28.func_78793_a(-6.5F, 18.0F, -6.0F);
		wing.func_78792_a(cube_r28);
		setRotationAngle(cube_r28, 0.0F, 0.0F, 1.5708F);
		cube_r28.func_78784_a(0, 41).func_228303_a_(-18.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, true);

		cube_r29 = new ModelRenderer(this);
		cube_r29.func_78793_a(-6.0F, 18.5F, -6.0F);
		wing.func_78792_a(cube_r29);
		setRotationAngle(cube_r29, 0.0F, 0.0F, 1.5708F);
		cube_r29.func_78784_a(0, 0).func_228303_a_(-16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, true);

		// cube_r30 to cube_r37 are the tilted sheets: x angle +0.3054 at z -10 and -0.3054 at z
		// -2, at y 18/18.5 and 26/26.5 as on wing2.
		cube_r30 = new ModelRenderer(this);
		cube_r30.func_78793_a(-8.5F, 18.0F, -10.0F);
		wing.func_78792_a(cube_r30);
		setRotationAngle(cube_r30, 0.3054F, 0.0F, 1.5708F);
		cube_r30.func_78784_a(0, 41).func_228303_a_(-18.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, true);
		cube_r30.func_78784_a(0, 41).func_228303_a_(-18.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, true);

		cube_r31 = new ModelRenderer(this);
		cube_r31.func_78793_a(-4.5F, 18.0F, -2.0F);
		wing.func_78792_a(cube_r31);
		setRotationAngle(cube_r31, -0.3054F, 0.0F, 1.5708F);
		cube_r31.func_78784_a(0, 41).func_228303_a_(-18.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, true);

		cube_r32 = new ModelRenderer(this);
		cube_r32.func_78793_a(-8.0F, 18.5F, -10.0F);
		wing.func_78792_a(cube_r32);
		setRotationAngle(cube_r32, 0.3054F, 0.0F, 1.5708F);
		cube_r32.func_78784_a(0, 0).func_228303_a_(-16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, true);
		cube_r32.func_78784_a(0, 0).func_228303_a_(-16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, true);

		cube_r33 = new ModelRenderer(this);
		cube_r33.func_78793_a(-4.0F, 18.5F, -2.0F);
		wing.func_78792_a(cube_r33);
		setRotationAngle(cube_r33, -0.3054F, 0.0F, 1.5708F);
		cube_r33.func_78784_a(0, 0).func_228303_a_(-16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, true);

		cube_r34 = new ModelRenderer(this);
		cube_r34.func_78793_a(-8.5F, 26.0F, -10.0F);
		wing.func_78792_a(cube_r34);
		setRotationAngle(cube_r34, 0.3054F, 0.0F, 1.5708F);
		cube_r34.func_78784_a(0, 41).func_228303_a_(-18.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, true);
		cube_r34.func_78784_a(0, 41).func_228303_a_(-18.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, true);

		cube_r35 = new ModelRenderer(this);
		cube_r35.func_78793_a(-4.5F, 26.0F, -2.0F);
		wing.func_78792_a(cube_r35);
		setRotationAngle(cube_r35, -0.3054F, 0.0F, 1.5708F);
		cube_r35.func_78784_a(0, 41).func_228303_a_(-18.0F, -12.0F, 6.0F, 5.0F, 5.0F, 0.0F, 0.0F, true);

		cube_r36 = new ModelRenderer(this);
		cube_r36.func_78793_a(-8.0F, 26.5F, -10.0F);
		wing.func_78792_a(cube_r36);
		setRotationAngle(cube_r36, 0.3054F, 0.0F, 1.5708F);
		cube_r36.func_78784_a(0, 0).func_228303_a_(-16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, true);
		cube_r36.func_78784_a(0, 0).func_228303_a_(-16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, true);

		cube_r37 = new ModelRenderer(this);
		cube_r37.func_78793_a(-4.0F, 26.5F, -2.0F);
		wing.func_78792_a(cube_r37);
		setRotationAngle(cube_r37, -0.3054F, 0.0F, 1.5708F);
		cube_r37.func_78784_a(0, 0).func_228303_a_(-16.0F, -12.0F, 4.0F, 0.0F, 8.0F, 4.0F, 0.0F, true);

		// Upright plate for this side, at x 5 where cube_r25 uses 4, with box offset 0, 47 instead
		// of 42, 42.
		cube_r38 = new ModelRenderer(this);
		cube_r38.func_78793_a(5.0F, 15.0F, 0.0F);
		wing.func_78792_a(cube_r38);
		setRotationAngle(cube_r38, 0.0F, 0.0F, 1.5708F);
		cube_r38.func_78784_a(0, 47).func_228303_a_(-15.0F, 4.0F, -7.0F, 14.0F, 1.0F, 14.0F, 0.0F, false);

		// Pivot at y 9, the outer face of the bottom plate (y 8 to 9). The 2 × 6 × 3 box starts at
		// the pivot and runs 6 units along y.
		left_leg = new ModelRenderer(this);
		left_leg.func_78793_a(-5.0F, 9.0F, -1.0F);
		body.func_78792_a(left_leg);
		left_leg.func_78784_a(0, 47).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 3.0F, 0.0F, false);

		// Mirror of left_leg at x +5, with box offset 0, 32 instead of 0, 47.
		left_leg2 = new ModelRenderer(this);
		left_leg2.func_78793_a(5.0F, 9.0F, -1.0F);
		body.func_78792_a(left_leg2);
		left_leg2.func_78784_a(0, 32).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 3.0F, 0.0F, false);
	}

	/**
	 * Writes the pose for one entity. In both branches it sets the same five angles: the first
	 * angle of body and both legs, and the third angle of both side parts. As a result nothing
	 * from a rolling call survives into a walking call. These are the fields setRotationAngle
	 * fills as x (field_78795_f) and z (field_78808_h).
	 */
	@Override
	public void func_225597_a_(EntityKrock entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The rolling pose needs isRolling() true and field_70725_aQ exactly 0. With any other
		// field_70725_aQ, the walking branch runs even while rolling.
		if (entityIn.isRolling() && entityIn.field_70725_aQ == 0) {
			// Treats ageInTicks as degrees and multiplies by 30, which gives 30° per tick. For
			// example, ageInTicks 3 gives toRadians(3) ≈ 0.05236, times 30 ≈ 1.5708 rad, a quarter
			// turn. Nothing wraps the value, so it keeps growing with ageInTicks.
			body.field_78795_f = (float) Math.toRadians(ageInTicks) * 30f;
			// While rolling, both legs are held at 90° (about 1.5708 rad) on their first angle,
			// whatever limbSwing is.
			left_leg.field_78795_f = (float) Math.toRadians(90f);
			left_leg2.field_78795_f = (float) Math.toRadians(90f);
			// Only wing and wing2 are written here. Their sub-parts keep the ±90° z turns set in
			// the constructor.
			wing.field_78808_h = 0f;
			wing2.field_78808_h = 0f;
		} else {
			// Sets body back to 0 so a spin left over from the rolling branch does not carry into
			// walking.
			body.field_78795_f = 0f;
			// Leg angle is func_76134_b(limbSwing × 0.6662) × 1.4 × limbSwingAmount. When
			// limbSwingAmount is 0, both legs sit at 0 for any limbSwing. left_leg2 differs only
			// by π added to the argument.
			left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
			left_leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
			// Side parts use the same argument and the same π split as the legs (wing plain, wing2
			// with +π), but scale by 0.4 instead of 1.4. For the same inputs, wing's angle is
			// 0.4/1.4 ≈ 0.29 of left_leg's.
			wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f) * 0.4f * limbSwingAmount;
			wing2.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.4f * limbSwingAmount;
		}
	}

	/**
	 * Draws only body, passing on the given light and overlay values. Every other part reaches
	 * this call only by being attached under body.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	/**
	 * Sets all three angles in one call: x goes to field_78795_f, y to field_78796_g and z to
	 * field_78808_h. The constructor calls it only on cube_r parts, each right after attaching
	 * that part.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
