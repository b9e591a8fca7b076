package com.lorritro.maestar.presentations.activities

import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.databinding.ActivityProfileQuestionsBinding
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter

// Sets up the spinners of the profile questions: each one gets its list of options,
// an adapter, and a selection listener.
class ProfileQuestionActivity : AppCompatActivity() {
    /**
     * lateinit: every *SpinnerAction method reads binding, so each must run only after binding is
     * assigned. Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityProfileQuestionsBinding
    /**
     * Each call builds a new adapter and listener and assigns them, replacing the spinner's
     * previous ones. Calling it twice is harmless apart from the lost selection.
     */
    private fun genderSpinnerAction(){
        // "-" sits at index 0 in every option list in this class. A spinner shows its first item
        // until the user picks another, so this entry stands for "not answered yet". Keep it first
        // when editing any list.
        val genderSpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Feminino"),
            CustomSpinnerAdapter.SpinnerItem("Masculino"),
            CustomSpinnerAdapter.SpinnerItem("Homem trans"),
            CustomSpinnerAdapter.SpinnerItem("Mulher trans"),
            CustomSpinnerAdapter.SpinnerItem("Não binário"),
            CustomSpinnerAdapter.SpinnerItem("Prefiro não dizer")
        )

        val genderAdapter = CustomSpinnerAdapter(this, genderSpinnerItems)
        binding.genderSpinner.adapter = genderAdapter
        // The listener gets the same list instance the adapter draws from, so a selected position
        // always indexes the item shown. Add or reorder options only in this list, never in a
        // separate copy.
        binding.genderSpinner.onItemSelectedListener = GenderSpinnerActionListener(genderSpinnerItems, this)
    }

    private fun yearSpinnerAction(){
        // The options are contiguous 7-year age bands: 18-24, 25-31, up to 74-80. That is 9 bands
        // × 7 = 63 ages, 18 through 80, so ages outside that span have no matching option.
        val yearSpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("18-24"),
            CustomSpinnerAdapter.SpinnerItem("25-31"),
            CustomSpinnerAdapter.SpinnerItem("32-38"),
            CustomSpinnerAdapter.SpinnerItem("39-45"),
            CustomSpinnerAdapter.SpinnerItem("46-52"),
            CustomSpinnerAdapter.SpinnerItem("53-59"),
            CustomSpinnerAdapter.SpinnerItem("60-66"),
            CustomSpinnerAdapter.SpinnerItem("67-73"),
            CustomSpinnerAdapter.SpinnerItem("74-80")
        )

        val yearAdapter = CustomSpinnerAdapter(this, yearSpinnerItems)
        binding.yarSpinner.adapter = yearAdapter
        // yarSpinner is the field name view binding generated from the layout id. Renaming the id
        // in the layout renames this field too.
        binding.yarSpinner.onItemSelectedListener = YearSpinnerActionListener(yearSpinnerItems, this)
    }

    private fun ethnicitySpinnerAction(){
        val ethnicitySpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Pardo"),
            CustomSpinnerAdapter.SpinnerItem("Branco"),
            CustomSpinnerAdapter.SpinnerItem("Negro"),
            CustomSpinnerAdapter.SpinnerItem("Indígena"),
            CustomSpinnerAdapter.SpinnerItem("Amarelo")
        )

        val ethnicityAdapter = CustomSpinnerAdapter(this, ethnicitySpinnerItems)
        binding.ethnicitySpinner.adapter = ethnicityAdapter
        binding.ethnicitySpinner.onItemSelectedListener = EthnicitySpinnerActionListener(ethnicitySpinnerItems, this)
    }

    private fun educationSpinnerAction(){
        val educationSpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Ensino fundamental"),
            CustomSpinnerAdapter.SpinnerItem("Ensino médio"),
            CustomSpinnerAdapter.SpinnerItem("Cursos técnicos"),
            CustomSpinnerAdapter.SpinnerItem("Faculdade"),
            CustomSpinnerAdapter.SpinnerItem("Pós-graduação"),
            CustomSpinnerAdapter.SpinnerItem("Mestrado"),
            CustomSpinnerAdapter.SpinnerItem("Doutorado")
        )

        val educationAdapter = CustomSpinnerAdapter(this, educationSpinnerItems)
        binding.educationSpinner.adapter = educationAdapter
        binding.educationSpinner.onItemSelectedListener = EducationSpinnerActionListener(educationSpinnerItems, this)
    }

    private fun workFormatSpinnerAction(){
        val workFormatSpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Não trabalho fora"),
            CustomSpinnerAdapter.SpinnerItem("Trabalho Formal ou Assalariado"),
            CustomSpinnerAdapter.SpinnerItem("Profissionais liberais"),
            CustomSpinnerAdapter.SpinnerItem("Trabalho Autônomo e Freelancer"),
            CustomSpinnerAdapter.SpinnerItem("Trabalhador Eventual"),
            CustomSpinnerAdapter.SpinnerItem("Trabalho Voluntário"),
            CustomSpinnerAdapter.SpinnerItem("Empregado Doméstico"),
            CustomSpinnerAdapter.SpinnerItem("Estágio Profissional"),
            CustomSpinnerAdapter.SpinnerItem("Trabalho Informal")
        )

        val workFormatAdapter = CustomSpinnerAdapter(this, workFormatSpinnerItems)
        binding.workFormatSpinner.adapter = workFormatAdapter
        binding.workFormatSpinner.onItemSelectedListener = WorkFormatSpinnerActionListener(workFormatSpinnerItems, this)
    }

    private fun civilStatusSpinnerAction(){
        val civilStatusSpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Amasiado(a)"),
            CustomSpinnerAdapter.SpinnerItem("Solteiro(a)"),
            CustomSpinnerAdapter.SpinnerItem("Casado(a)"),
            CustomSpinnerAdapter.SpinnerItem("Divorciado(a)"),
            CustomSpinnerAdapter.SpinnerItem("Viúvo(a)"),
            CustomSpinnerAdapter.SpinnerItem("Separado(a) judicialmente")
        )

        val civilStatusAdapter = CustomSpinnerAdapter(this, civilStatusSpinnerItems)
        binding.civilStatusSpinner.adapter = civilStatusAdapter
        binding.civilStatusSpinner.onItemSelectedListener = CivilStatusSpinnerActionListener(civilStatusSpinnerItems, this)
    }

    private fun liveWithSpinnerAction(){
        val liveWithSpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Marido"),
            CustomSpinnerAdapter.SpinnerItem("Esposa"),
            CustomSpinnerAdapter.SpinnerItem("Marido e filho(s)"),
            CustomSpinnerAdapter.SpinnerItem("Esposa e filho(s)"),
            CustomSpinnerAdapter.SpinnerItem("Sozinho"),
            CustomSpinnerAdapter.SpinnerItem("Com os pais"),
            CustomSpinnerAdapter.SpinnerItem("Com meu(s) filho(s)"),
            CustomSpinnerAdapter.SpinnerItem("Outros")
        )

        val liveWithAdapter = CustomSpinnerAdapter(this, liveWithSpinnerItems)
        binding.liveWithSpinner.adapter = liveWithAdapter
        binding.liveWithSpinner.onItemSelectedListener = LiveWithSpinnerActionListener(liveWithSpinnerItems, this)
    }

    private fun physicalActivitySpinnerAction(){
        val physicalActivitySpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Sim"),
            CustomSpinnerAdapter.SpinnerItem("Não")
        )

        val physicalActivityAdapter = CustomSpinnerAdapter(this, physicalActivitySpinnerItems)
        binding.physicalActivitySpinner.adapter = physicalActivityAdapter
        binding.physicalActivitySpinner.onItemSelectedListener = PhysicalActivitySpinnerActionListener(physicalActivitySpinnerItems, this)
    }

    private fun frequencySpinnerAction(){
        // The last option has no upper bound and covers every count from 4 per week on. Its label
        // is display text, not a parsed number.
        val frequencySpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("1x por semana"),
            CustomSpinnerAdapter.SpinnerItem("2x por semana"),
            CustomSpinnerAdapter.SpinnerItem("3x por semana"),
            CustomSpinnerAdapter.SpinnerItem("4 ou mais x por semana")
        )

        val frequencyAdapter = CustomSpinnerAdapter(this, frequencySpinnerItems)
        binding.frequencySpinner.adapter = frequencyAdapter
        binding.frequencySpinner.onItemSelectedListener = FrequencySpinnerActionListener(frequencySpinnerItems, this)
    }

}
